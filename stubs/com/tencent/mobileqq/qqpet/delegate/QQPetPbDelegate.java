// Stand-in for QQ's pet packet entry (com.tencent.mobileqq.qqpet.delegate), which can't be had here:
// the shapes pet/QQPetBridge.kt looks up, answered by the in-memory PetServer.current.
package com.tencent.mobileqq.qqpet.delegate;

import android.os.Bundle;

/**
 * Sends pet packets. Both methods answer on the calling thread through the callback: code 0 with the
 * response bytes; code > 0 with the game's error text under "data_error_msg"; code -1 when no pet
 * state is loaded (PetServer.current is null), which the bridge treats as "not ready".
 */
public class QQPetPbDelegate {

    static final int PET_SERVICE = 0x9760;
    static final String PET_COMMAND_PREFIX = "OidbSvcTrpcTcp.0x9760_";

    public QQPetPbDelegate() {
    }

    public void sendOidb(byte[] body, String cmdName, int cmd, int subCmd, PetCallback cb) {
        answer(cmd == PET_SERVICE ? subCmd : -1, body, cb);
    }

    /** The SSO form names the command only; a pet command name "OidbSvcTrpcTcp.0x9760_<sub>" is served by its sub. */
    public void sendSso(byte[] body, String cmdName, PetCallback cb) {
        int sub = -1;
        if (cmdName != null && cmdName.startsWith(PET_COMMAND_PREFIX)) {
            try {
                sub = Integer.parseInt(cmdName.substring(PET_COMMAND_PREFIX.length()));
            } catch (NumberFormatException ignored) {
                // not a pet command: answered as unknown below
            }
        }
        answer(sub, body, cb);
    }

    private static void answer(int sub, byte[] body, PetCallback cb) {
        Bundle extras = new Bundle();
        PetServer server = PetServer.current;
        if (server == null) {
            extras.putString("data_error_msg", "no pet state loaded");
            cb.onResult(-1, new byte[0], extras);
            return;
        }
        PetServer.Reply reply = server.handle(sub, body == null ? new byte[0] : body);
        if (reply.code != 0) {
            extras.putString("data_error_msg", reply.error);
        }
        cb.onResult(reply.code, reply.data, extras);
    }
}
