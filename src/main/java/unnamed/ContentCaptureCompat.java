/*
 * Static pass-through helpers, each forwarding to one Android framework call on a view, a context,
 * a content-capture session, insets or a notification builder. No state is kept between calls. A
 * caller first obtains a ContentCaptureSession with getCaptureSession and then passes it to the
 * session helpers. There it creates AutofillIds or virtual ViewStructures under a parent id and
 * reports them as appeared, changed or disappeared.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureCompat {
    public static ContentCaptureSession getCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static String getOpPackage(Context context) {
        return context.getOpPackageName();
    }

    /**
     * The virtual id tells apart children under the same parent. The returned id is the one later
     * passed to notifyViewDisappeared or notifyViewTextChanged.
     */
    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId parent, long virtualId) {
        return contentCaptureSession.newAutofillId(parent, virtualId);
    }

    /**
     * The structure is only built here. It is reported to the session once it is passed to
     * notifyViewAppeared.
     */
    public static ViewStructure newViewStructure(ContentCaptureSession contentCaptureSession, AutofillId parent, long virtualId) {
        return contentCaptureSession.newVirtualViewStructure(parent, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure structure) {
        contentCaptureSession.notifyViewAppeared(structure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId id) {
        contentCaptureSession.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId id, String text) {
        contentCaptureSession.notifyViewTextChanged(id, text);
    }

    /**
     * Reports several virtual children of one parent as gone in a single call, identified by the
     * same virtual ids used to create them.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId parent, long[] ids) {
        contentCaptureSession.notifyViewsDisappeared(parent, ids);
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * Callbacks are registered on this one activity, not on the whole application.
     */
    public static final void registerLifecycle(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setContextualActions(Notification.Builder builder, boolean value) {
        builder.setAllowSystemGeneratedContextualActions(value);
    }

    /**
     * Passing null removes any bubble metadata set earlier on this builder.
     */
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
