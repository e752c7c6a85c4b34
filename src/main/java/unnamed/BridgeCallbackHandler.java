/*
 * Acts as the InvocationHandler behind a dynamic proxy for a callback and turns its onResult call
 * into values in shared holders. The caller supplies an IntBox, three ObjectRef holders and a
 * CountDownLatch. onResult fills in the code, the payload and the error text, or stores the thrown
 * failure, and then counts the latch down. A thread waiting on the latch can then read the
 * holders. toString, equals and hashCode are answered here, so none of them reaches onResult.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;

public final class BridgeCallbackHandler implements InvocationHandler {
    public final IntBox code;
    public final Ref.ObjectRef data;
    public final Ref.ObjectRef message;
    public final Ref.ObjectRef error;
    public final CountDownLatch latch;

    public BridgeCallbackHandler(IntBox code, Ref.ObjectRef data, Ref.ObjectRef message, Ref.ObjectRef error, CountDownLatch latch) {
        this.code = code;
        this.data = data;
        this.message = message;
        this.error = error;
        this.latch = latch;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        IntBox code = this.code;
        Ref.ObjectRef data = this.data;
        Ref.ObjectRef message = this.message;
        Ref.ObjectRef error = this.error;
        String name = method.getName();
        if (name != null) {
            switch (name) {
                case "toString":
                    return "QQPetBridgeCallback";
                case "equals":
                    // Proxy equality is by identity: it is true only when the first argument is
                    // this same proxy. A null or empty args array compares the proxy against null,
                    // which gives false.
                    return proxy == (args != null ? ArraysKt.getOrNull(args, 0) : null);
                case "hashCode":
                    // An identity hash, consistent with the identity-based equals above.
                    return System.identityHashCode(proxy);
                case "onResult": {
                    CountDownLatch latch = this.latch;
                    // Store the result code, payload and error message, then release the waiting caller.
                    try {
                        Object first = args != null ? ArraysKt.getOrNull(args, 0) : null;
                        Integer result = first instanceof Integer ? (Integer) first : null;
                        // A missing or non-Integer first argument records -1. For example,
                        // onResult(null, ...) leaves code.value at -1.
                        code.value = result != null ? result : -1;
                        Object second = args != null ? ArraysKt.getOrNull(args, 1) : null;
                        byte[] bytes = second instanceof byte[] ? (byte[]) second : null;
                        // A missing or non-byte[] second argument is stored as an empty array, so
                        // this step always stores a non-null array.
                        data.value = bytes == null ? new byte[0] : bytes;
                        Object third = args != null ? ArraysKt.getOrNull(args, 2) : null;
                        Bundle bundle = third instanceof Bundle ? (Bundle) third : null;
                        String text = "";
                        if (bundle != null) {
                            try {
                                // The text is read from the bundle key data_error_msg. A missing
                                // bundle, a missing key or any exception while reading leaves the
                                // empty string, so message.value is never null when this block
                                // finishes.
                                String string = bundle.getString("data_error_msg");
                                if (string != null) {
                                    text = string;
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        message.value = text;
                    } catch (Throwable failure) {
                        // Any failure in the steps above is stored rather than rethrown, so the
                        // proxy call still returns normally. Holders written before the failure
                        // keep their new values.
                        error.value = failure;
                    } finally {
                        // Counting down in finally releases a waiting thread on success and on
                        // failure alike. Without it, a waiter with no timeout would block.
                        latch.countDown();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Every other method name, and onResult itself, returns null to the proxy.
        return null;
    }
}
