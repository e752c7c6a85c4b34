// Stand-in for QQ's pet packet callback (com.tencent.mobileqq.qqpet.delegate), which can't be had here:
// the shape pet/QQPetBridge.kt looks for (an interface with onResult).
package com.tencent.mobileqq.qqpet.delegate;

import android.os.Bundle;

/** Receives one answer: code 0 and the response bytes, or code > 0 and the text under "data_error_msg". */
public interface PetCallback {
    void onResult(int code, byte[] data, Bundle extras);
}
