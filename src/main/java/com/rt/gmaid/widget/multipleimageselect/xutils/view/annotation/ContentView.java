/*
 * Runtime-retained annotation on a class that carries one int, meant as the layout resource of an
 * Activity.
 */
package com.rt.gmaid.widget.multipleimageselect.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来注解Activity的布局.
 */
@Target(ElementType.TYPE)  
@Retention(RetentionPolicy.RUNTIME)  
public @interface ContentView {
	/**
	 * Visible through reflection at runtime because of RUNTIME retention.
	 */
	int value();
}
