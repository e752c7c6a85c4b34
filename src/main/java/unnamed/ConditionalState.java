/*
 * Function0 with two unrelated behaviours, selected by the constructor that built it. Both share
 * the generically typed fields source, flagState, sizeProvider and callback. Kind 0 computes an
 * integer and passes it to callback; kind 1 builds a SheetContent from the stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalState implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final boolean flag;
    public final Object source;
    /**
     * These are typed Object because each kind stores different types here; invoke casts them back
     * per kind.
     */
    public final Object flagState;
    public final Object sizeProvider;

    public ConditionalState(Function1 callback, boolean flag, TimeRangeRequest activeListener, LazyValue scrollableState, Counter sizeProvider) {
        this.kind = 0;
        this.callback = callback;
        this.flag = flag;
        this.source = activeListener;
        this.flagState = scrollableState;
        this.sizeProvider = sizeProvider;
    }

    public ConditionalState(boolean active, Function0 activeListener, Function0 selectionState, SheetState peekHeight, Function1 timeRangeRequest) {
        this.kind = 1;
        this.flag = active;
        this.source = activeListener;
        this.flagState = selectionState;
        this.sizeProvider = peekHeight;
        this.callback = timeRangeRequest;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object sizeProvider = this.sizeProvider;
        Object flagState = this.flagState;
        Object source = this.source;
        switch (kind) {
            case 0:
                TimeRangeRequest request = (TimeRangeRequest) source;
                State consumed = (LazyValue) flagState;
                Counter current = (Counter) sizeProvider;
                boolean flag = this.flag;
                int value;
                // When flag is set and the state holds true, request.limit is used and must be
                // non-null, since the getClass check throws on null.
                if (flag && ((Boolean) consumed.getValue()).booleanValue()) {
                    Integer limit = request.limit;
                    limit.getClass();
                    value = limit.intValue();
                } else {
                    int count = current.getCount();
                    // Otherwise the counter's count is raised to a floor: 1 when flag is set, else
                    // the range start. For example, flag false, count 3 and start 5 give 5, while
                    // flag true with count 0 gives 1.
                    int defaultVal = flag ? 1 : request.range.start;
                    value = Math.max(count, defaultVal);
                }
                Integer result = Integer.valueOf(value);
                this.callback.invoke(result);
                return Unit.INSTANCE;
            default:
                Function0 text = (Function0) source;
                Function0 helper = (Function0) flagState;
                SheetState callbackState = (SheetState) sizeProvider;
                // Kind 1 never calls callback itself; it passes callback to a new SheetContent on
                // every call.
                return new SheetContent(this.flag, text, helper, callbackState, this.callback);
        }
    }
}
