package io.github.welmetix.autoqqpet;

import android.content.BroadcastReceiver;
import android.content.Intent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The tests run QQ (with the module) and the companion app in one Robolectric sandbox, where a broadcast reaches
 * every receiver whose filter has its action. On a phone a broadcast aimed at a package reaches that package only:
 * this shadow keeps that apart, so the module's receivers (registered by its code in QQ) get what is aimed at
 * com.tencent.mobileqq and the app's get what is aimed at com.juwanh.autoqqpet. Set in robolectric.properties.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class TwoProcessBroadcasts extends ShadowContextImpl {
    static final String QQ = "com.tencent.mobileqq";

    /** The receivers that the module's code registers inside QQ. */
    static boolean inQq(BroadcastReceiver receiver) {
        Class<?> c = receiver.getClass();
        return c.getName().equals("unnamed.AppBroadcastReceiver")
                || c.getName().startsWith("io.github.welmetix.autoqqpet.pet.");
    }

    @Override
    @Implementation
    protected void sendBroadcast(Intent intent) {
        sendBroadcast(intent, (String) null);
    }

    @Override
    @Implementation
    protected void sendBroadcast(Intent intent, String receiverPermission) {
        String target = intent.getPackage();
        if (target == null) {
            super.sendBroadcast(intent, receiverPermission);
            return;
        }
        List<ShadowApplication.Wrapper> all = registered();
        synchronized (all) {
            List<ShadowApplication.Wrapper> kept = new ArrayList<>(all);
            all.removeIf(w -> inQq(w.broadcastReceiver) != target.equals(QQ));
            try {
                super.sendBroadcast(intent, receiverPermission);
            } finally {
                all.clear();
                all.addAll(kept);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<ShadowApplication.Wrapper> registered() {
        try {
            ShadowInstrumentation shadow = Shadow.extract(ShadowInstrumentation.getInstrumentation());
            Field f = ShadowInstrumentation.class.getDeclaredField("registeredReceivers");
            f.setAccessible(true);
            return (List<ShadowApplication.Wrapper>) f.get(shadow);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
