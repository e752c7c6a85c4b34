// Stand-in for kotlin's Android SDK version probe (Build.VERSION.SDK_INT, null off Android), under the name the decompiled files use.
package unnamed;

public final class PlatformVersion {
    public static final Integer sdkInt = android.os.Build.VERSION.SDK_INT;
}
