// Stand-in for QQ's application object mqq.app.MobileQQ, which can't be had here: the members
// pet/QQPetBridge.kt reads to find the logged-in account.
package mqq.app;

import com.tencent.mobileqq.qqpet.delegate.PetServer;

public class MobileQQ {

    public static MobileQQ sMobileQQ = new MobileQQ();

    /** The runtime of the logged-in account; null while no pet state (no account) is loaded. */
    public AppRuntime peekAppRuntime() {
        return PetServer.current == null ? null : new AppRuntime();
    }
}
