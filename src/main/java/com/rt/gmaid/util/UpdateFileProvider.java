package com.rt.gmaid.util;

import android.support.v4.content.FileProvider;

/**
 * FileProvider of the downloaded update APK, under the authority "<package>.fileprovider" that
 * AppVersionCheckHelper hands to the installer. It is a class of its own because the support
 * library's FileProvider takes one authority per manifest entry (attachInfo resolves the entry's
 * whole authority string), and the plain FileProvider already serves the picture widget's camera.
 */
public class UpdateFileProvider extends FileProvider {
}
