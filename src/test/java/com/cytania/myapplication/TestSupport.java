package com.cytania.myapplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.cytania.myapplication.DataBase.DataBase;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Helpers shared by the tests: waiting for background work, and a fresh database per test. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static DataBase db() {
        return DataBase.getDatabase(app());
    }

    /** Room refuses the main thread (the test's), as it does in the app. */
    public static <T> T offMain(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for every AsyncTask queued so far: they run one after another. */
    public static void flushAsyncTasks() {
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        try {
            marker.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        idleMain();
    }

    public static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idleMain();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The first value a LiveData delivers that passes the check. */
    public static <T> T valueOf(LiveData<T> liveData, java.util.function.Predicate<T> check) {
        AtomicReference<T> seen = new AtomicReference<>();
        liveData.observeForever(value -> {
            if (value != null && check.test(value)) {
                seen.set(value);
            }
        });
        idleUntil(() -> seen.get() != null);
        return seen.get();
    }

    /** Clicks an item of the popup menu shown last, as a tap on its row does. */
    public static boolean clickMenuItem(int itemId) {
        android.widget.PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        android.widget.ListView list = findList(window.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MenuItemImpl item = (MenuItemImpl) list.getAdapter().getItem(i);
            if (item.getItemId() == itemId) {
                boolean handled = item.invoke();
                idleMain();
                return handled;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    private static android.widget.ListView findList(android.view.View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.view.ViewGroup) {
                android.widget.ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ActivityController<MainActivity> started;

    public static MainActivity startApp() {
        started = Robolectric.buildActivity(MainActivity.class).setup();
        idleMain();
        return started.get();
    }

    /** The activity made anew from its saved state, as after the system reclaimed it. */
    public static MainActivity recreateApp() {
        started.recreate();
        idleMain();
        return started.get();
    }

    public static Fragment shown(MainActivity activity) {
        idleMain();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main_holder);
    }

    /**
     * A process has one application, but the tests share static state across theirs: the
     * database, the view model factory (which keeps the first application) and FileProvider's
     * roots; and the screens still observe it. Close the app and drop them so the next test starts
     * as a fresh process does.
     */
    public static void resetAppState() throws Exception {
        if (started != null) {
            started.pause().stop().destroy();
            started = null;
        }
        Field instance = staticField(DataBase.class, "INSTANCE");
        DataBase dataBase = (DataBase) instance.get(null);
        if (dataBase != null) {
            dataBase.close();
            instance.set(null, null);
        }
        app().deleteDatabase("cv_database");
        staticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance").set(null, null);
        ((java.util.Map<?, ?>) staticField(FileProvider.class, "sCache").get(null)).clear();
    }

    private static Field staticField(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
