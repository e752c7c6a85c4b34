/*
 * Packs one of several composable calls with five captured arguments so that it can be replayed as
 * a Function2 taking a composer and a changed value. The kind fixed at construction selects the
 * branch in invoke. That branch casts the stored fields back to their types and passes flags | 1
 * through ComposerUtils.updateFlags. The three constructors store their arguments into the same
 * five fields in different orders, so each branch reads the field where its constructor put the
 * value.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * Kind 0 for choiceRow: the list goes to second, the first string to third, the handler to
     * fifth, the modifier to first and the second string to fourth.
     */
    public DelegatingLambda(List list, String str, Handler handler, ModifierChain modifier, String str2, int flags) {
        this.kind = 0;
        this.second = list;
        this.third = str;
        this.fifth = handler;
        this.first = modifier;
        this.fourth = str2;
        this.flags = flags;
    }

    /**
     * Takes the kind explicitly; the arguments rotate into the fields, so parameter first lands in
     * field second, and so on, with parameter fifth landing in field first.
     */
    public DelegatingLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.second = first;
        this.third = second;
        this.fourth = third;
        this.fifth = fourth;
        this.first = fifth;
        this.flags = flags;
    }

    /**
     * Kind 1 for panel; here each argument goes to the field of the same position.
     */
    public DelegatingLambda(ModifierChain modifier, OptionalValue optionalValue, ValueHolder valueHolder, SecondaryValue secondaryValue, ContentBody content, int flags) {
        this.kind = 1;
        this.first = modifier;
        this.second = optionalValue;
        this.third = valueHolder;
        this.fourth = secondaryValue;
        this.fifth = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        int flags = this.flags;
        Object firstValue = this.first;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        // Any kind other than 0 to 3, including a negative one, falls to the default branch and
        // calls progressRow.
        switch (kind) {
            case 0:
                ComposeUtils.choiceRow((List) secondValue, (String) thirdValue, (Handler) fifthValue, (ModifierChain) firstValue, (String) fourthValue, (UiComposer) composer, ComposerUtils.updateFlags(flags | 1));
                break;
            case 1:
                ModifierChain modifier = (ModifierChain) firstValue;
                OptionalValue optionalValue = (OptionalValue) secondValue;
                ValueHolder valueHolder = (ValueHolder) thirdValue;
                SecondaryValue secondaryValue = (SecondaryValue) fourthValue;
                ContentBody content = (ContentBody) fifthValue;
                Errors.panel(modifier, optionalValue, valueHolder, secondaryValue, content, (UiComposer) composer, ComposerUtils.updateFlags(flags | 1));
                break;
            case 2:
                ((Integer) changed).intValue();
                ContentBody body = (ContentBody) firstValue;
                ItemHolder itemHolder = (ItemHolder) secondValue;
                ItemSource itemSource = (ItemSource) thirdValue;
                ItemTarget itemTarget = (ItemTarget) fourthValue;
                ImageSource imageSource = (ImageSource) fifthValue;
                MediaHelper.mediaItem(itemHolder, itemSource, itemTarget, imageSource, body, (UiComposer) composer, ComposerUtils.updateFlags(flags | 1));
                break;
            case 3:
                ((Integer) changed).intValue();
                Illuminants.friendsPanel((FriendsState) secondValue, (FriendSettings) thirdValue, (Producer) fourthValue, (Handler) fifthValue, (Producer) firstValue, (UiComposer) composer, ComposerUtils.updateFlags(flags | 1));
                break;
            default:
                ((Integer) changed).intValue();
                LayoutHelpers2.progressRow((Progress) secondValue, (ProgressTarget) thirdValue, (Float) fourthValue, (Float) fifthValue, (StateHolder) firstValue, (UiComposer) composer, ComposerUtils.updateFlags(flags | 1));
                break;
        }
        // Unit.INSTANCE is returned for every kind.
        return done;
    }
}
