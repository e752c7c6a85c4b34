// Stand-in for QQ's account runtime mqq.app.AppRuntime, which can't be had here: the member
// pet/QQPetBridge.kt reads.
package mqq.app;

import com.tencent.mobileqq.qqpet.delegate.PetServer;

public class AppRuntime {

    /** The account of the loaded pet state, or null when none is loaded. */
    public String getCurrentAccountUin() {
        PetServer server = PetServer.current;
        return server == null ? null : server.uin;
    }
}
