/*
 * Static helpers that read and write the content-change-type bits of an AccessibilityEvent. Each
 * public method forwards straight to its matching method in the nested class, which makes the
 * direct platform call.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHelper {

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return Api19Impl.getContentChangeTypes(event);
    }

    public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
        Api19Impl.setContentChangeTypes(event, contentChangeTypes);
    }

    /**
     * Groups the direct calls to the platform methods that were added in API level 19.
     */
    static class Api19Impl {

        static int getContentChangeTypes(AccessibilityEvent event) {
            return event.getContentChangeTypes();
        }

        static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
            event.setContentChangeTypes(contentChangeTypes);
        }
    }
}
