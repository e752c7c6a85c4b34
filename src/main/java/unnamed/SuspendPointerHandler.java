/*
 * Adapts a SuspendBlock into a Compose pointer-input handler. invoke forwards the scope, the block
 * and the continuation to PointerGestures.sendAndAwait, and does so the same way for kind 0 and
 * for every other kind.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 指针输入处理：两种 kind 都转给 {@link PointerGestures#sendAndAwait}，
 * 挂起时原样返回挂起标记，否则返回 Unit。
 */
public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final SuspendBlock block;

    public SuspendPointerHandler(SuspendBlock block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> completion) {
        switch (kind) {
            case 0: {
                Object result = PointerGestures.sendAndAwait(pointerInputScope, block, completion);
                // COROUTINE_SUSPENDED is passed back unchanged, so the caller suspends and later
                // resumes through completion. Any other result is replaced by Unit.INSTANCE.
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }
            default: {
                Object result = PointerGestures.sendAndAwait(pointerInputScope, block, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }
        }
    }
}
