package com.rt.gmaid;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rt.gmaid.data.api.ApiUrlInterceptor;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.main.login.activity.SplashActivity;
import com.rt.gmaid.util.GsonUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.UserInfoHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The phone's part for tests and the launcher: the stand-in server, starting activities, the screen. */
public class Host {
    public final StubServer server;
    public final File data;
    public Activity current;

    /** Starts the stand-in server on a copy of stubs/server/data and points the app at it. */
    public Host() {
        try {
            data = Files.createTempDirectory("gmaid-data").toFile();
            try (Stream<Path> files = Files.list(new File("stubs/server/data").toPath())) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    Files.copy(p, new File(data, p.getFileName().toString()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            server = new StubServer(0, data).start();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        System.setProperty("gmaid.api.base", server.url());
        // A new process: no cached singletons, URLs or user from an earlier test.
        SingletonHelper.reset();
        ApiUrlInterceptor.apiUrlsMap.clear();
        UserInfoHelper.setCurrentUserInfo(null);
        try {
            // A new process has a new EventBus: screens of an earlier test stay registered on the old one.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Stores a logged-in user (the stand-in's login data with a token it knows), as a past login would. */
    public LoginRespEntity storeUser() {
        String token = "token-" + System.nanoTime();
        server.tokens.put(token, "13800000000");
        LoginRespEntity user = GsonUtil.jsonToBean(server.dataFile("login").get("body").toString(), LoginRespEntity.class);
        user.setToken(token);
        user.seteMobile("13800000000");
        UserInfoHelper.setCurrentUserInfo(user);
        return user;
    }

    public void stop() {
        server.stop();
    }

    /** Starts the launcher activity as the phone's launcher would. */
    public Activity launch() {
        return start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    public Activity start(Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent).setup();
        current = c.get();
        idle();
        return current;
    }

    /** Lets the app run: runs the main looper and starts each activity the app asks for, until quiet. */
    public Activity run(BooleanSupplier until, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Application app = RuntimeEnvironment.getApplication();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            if (until != null && until.getAsBoolean()) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        idle();
        return current;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The texts shown on the current screen, in the order of its views. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Saves a picture of the current screen (the test must run in native graphics mode). */
    public File screenshot(String name) {
        View root = current.getWindow().getDecorView();
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File f = new File("target/screens/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return f;
    }
}
