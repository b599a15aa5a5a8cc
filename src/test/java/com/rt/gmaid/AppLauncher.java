package com.rt.gmaid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=AppLauncher): starts the app as a phone's launcher
 * would, against the stand-in server, lets it run, saves target/screens/launcher.png and prints the texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() {
        Host host = new Host();
        try {
            host.launch();
            host.run(null, Long.getLong("launcher.millis", 3000L));
            System.out.println("Screen: " + host.current.getClass().getName() + " -> " + host.screenshot("launcher"));
            for (String t : host.texts()) System.out.println("  " + t);
        } finally {
            host.stop();
        }
    }
}
