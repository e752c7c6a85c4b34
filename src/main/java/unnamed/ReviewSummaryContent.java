/*
 * Composable content for a review summary, with kind choosing between two layouts. Kind 0 emits a
 * row: a padded box holding a progress ring with a matched/total count, then a divider, then a
 * weighted column with a headline and a supporting line picked from the pending and unresolved
 * counts. Any other kind wraps a fresh kind-0 instance with the same counts, items and theme in a
 * composable lambda and passes it as the body of a padded StatusBanner. Both branches render only
 * when the composer's shouldRender check passes, and otherwise skip to the group end.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReviewSummaryContent implements Function3 {
    /**
     * 0 renders the summary body; every other value renders the banner that embeds a kind-0 copy.
     */
    public final int kind;
    public final int matchedCount;
    /**
     * Only its size is read. It is the denominator of the progress and the total shown in the
     * count.
     */
    public final ArrayList items;
    public final int pendingCount;
    public final int unresolvedCount;
    public final ColorScheme theme;

    public ReviewSummaryContent(int matchedCount, ArrayList items, int pendingCount, int unresolvedCount, ColorScheme theme, int kind) {
        this.kind = kind;
        this.matchedCount = matchedCount;
        this.items = items;
        this.pendingCount = pendingCount;
        this.unresolvedCount = unresolvedCount;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiComposerImpl composer = (UiComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                // Bit 0 of changed is forwarded. The second flag is false only when bit 4 is set
                // and bit 0 is clear, so changed 16 gives false, while 17 and 0 give true.
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    RowLayoutPolicy rowPolicy = PolicyFactory.createPolicy(Arrangements.ROW_DEFAULT, SafeAreaProvider.CENTER_VERTICAL, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    ParentHolder parentHolder = composer.currentParent();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier materialized = ComposeUtils2.composeInGroup(composer, modifier);
                    ComposeTrace.tracer.getClass();
                    // Each startReplaceableGroup here is matched by an endGroup(true) further
                    // down, for the row, box and column in nested order. The box closes first,
                    // after its text, and the row closes last, so adding or removing a child must
                    // keep these pairs balanced.
                    composer.startReplaceableGroup();
                    NodeFactory nodeFactory = FrameScheduler.CONSTRUCTOR;
                    // The composer's inserting flag decides between creating a node from
                    // FrameScheduler.CONSTRUCTOR and reusing the current one; the box and the
                    // column repeat the same choice.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The policy, locals and key hash are written before ComposeWriter.end, and
                    // the modifier after it.
                    ComposeWriter.set(composer, SafeAreaProvider.SET_POLICY, rowPolicy);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_LOCALS, parentHolder);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_KEY_HASH, rowKeyHash);
                    ComposeWriter.end(composer);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MODIFIER, materialized);
                    // The box, and the ring inside it, each get a padding of 64 on every side from
                    // padAll.
                    UiModifier boxModifier = ModifierFactory2.padAll(modifier, 64.0F);
                    IntrinsicMeasurePolicy boxPolicy = ModifierFactory.boxWithAlignment(SafeAreaProvider.CENTER, false);
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    ParentHolder parentComposition = composer.currentParent();
                    UiModifier merged = ComposeUtils2.composeInGroup(composer, boxModifier);
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, SafeAreaProvider.SET_POLICY, boxPolicy);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_LOCALS, parentComposition);
                    InlineHelpers.updateKeyHash(hash, composer, SafeAreaProvider.SET_KEY_HASH, composer);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MODIFIER, merged);
                    int matchedCount = this.matchedCount;
                    ArrayList items = this.items;
                    int size = items.size();
                    // Dividing by at least 1 keeps an empty list from dividing by zero: 3 matched
                    // of 4 items gives 0.75, and 0 matched of an empty list gives 0.
                    Float progress = (float) matchedCount / (size < 1 ? 1 : size);
                    int pendingCount = this.pendingCount;
                    int unresolvedCount = this.unresolvedCount;
                    ColorScheme theme = this.theme;
                    long ringColor;
                    // The success colour is used only when both counts are zero; any nonzero
                    // pending or unresolved count switches the ring to the warning colour.
                    if (pendingCount == 0 && unresolvedCount == 0) {
                        ringColor = theme.successColor;
                    } else {
                        ringColor = theme.warningColor;
                    }
                    UiHelpers.RingIndicator(progress, ringColor, ModifierFactory2.padAll(modifier, 64.0F), 0L, 6.0F, composer, 24960);
                    // Uses the raw item count, so an empty list shows 0 as the total even though
                    // the progress divided by 1.
                    String countText = matchedCount + "/" + items.size();
                    TextStyleSpec countStyle = TextStyles.counter;
                    ContentSetter.renderText(countText, null, theme.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
                    composer.endGroup(true);
                    LayoutHelpers2.DividerRow(composer, ModifierFactory2.padHorizontal(modifier, 16.0F));
                    FillWeight rowWeight = new FillWeight(1.0F, true);
                    ColumnLayoutPolicy columnPolicy = AlignmentFactory.create(Arrangements.COLUMN_DEFAULT, SafeAreaProvider.HORIZONTAL_SIZE, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    ParentHolder parentHolder1 = composer.currentParent();
                    UiModifier materialized1 = ComposeUtils2.composeInGroup(composer, rowWeight);
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, SafeAreaProvider.SET_POLICY, columnPolicy);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_LOCALS, parentHolder1);
                    InlineHelpers.updateKeyHash(columnKeyHash, composer, SafeAreaProvider.SET_KEY_HASH, composer);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MODIFIER, materialized1);
                    // Pending outranks unresolved: with 2 pending and 1 unresolved, the headline
                    // counts the 2; with only unresolved items it counts those; with neither, it
                    // is a fixed text.
                    String headlineText = pendingCount > 0 ? InlineHelpers.joinCount(pendingCount, "\u6709 ", " \u9879\u9700\u8981\u7559\u610f") : unresolvedCount > 0 ? InlineHelpers.joinCount(unresolvedCount, "\u6709 ", " \u9879\u6682\u65f6\u5224\u65ad\u4e0d\u4e86") : "\u4e00\u5207\u6b63\u5e38";
                    TextStyleSpec headlineStyle = TextStyles.headline;
                    ContentSetter.renderText(headlineText, null, theme.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 131066);
                    // Four cases. When both counts are nonzero, it shows the unresolved count.
                    // When only one is nonzero, it picks one of two fixed texts. When both are
                    // zero, it shows the total item count.
                    String supportingText = pendingCount > 0 && unresolvedCount > 0 ? InlineHelpers.joinCount(unresolvedCount, "\u53e6\u6709 ", " \u9879\u6682\u65f6\u5224\u65ad\u4e0d\u4e86\u3002\u9010\u9879\u5199\u5728\u4e0b\u9762\u3002") : pendingCount > 0 ? "\u9010\u9879\u539f\u56e0\u548c\u5904\u7406\u529e\u6cd5\u5199\u5728\u4e0b\u9762\u3002" : unresolvedCount > 0 ? "\u7f3a\u7684\u6570\u636e\u6709\u4e86\u624d\u80fd\u5224\u65ad\u3002\u9010\u9879\u5199\u5728\u4e0b\u9762\u3002" : InlineHelpers.joinCount(items.size(), "\u5168\u90e8 ", " \u9879\u901a\u8fc7\u3002");
                    TextStyleSpec bodyStyle = TextStyles.body;
                    // Unlike the headline, this line uses the theme's detail colour.
                    ContentSetter.renderText(supportingText, null, theme.detailColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // Closes the column, then the row opened before the box.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // Emits nothing new for this group and moves the composer past it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposerImpl composer = (UiComposerImpl) p2;
                int changed = (Integer) p3;
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // The inner content is a new kind-0 instance with the same data, registered
                    // under a fixed key through Illuminants.composableLambda. The banner gets a
                    // padding of 20 on all four sides, and its modifier a value of 16 in the
                    // second padding slot.
                    GameStateKt.StatusBanner(Illuminants.paddingWithDefaults(BaseModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, 0L, null, new PaddingSpec(20.0F, 20.0F, 20.0F, 20.0F), null, null, Illuminants.composableLambda(1923614426, new ReviewSummaryContent(this.matchedCount, this.items, this.pendingCount, this.unresolvedCount, this.theme, 0), composer), composer, 12582912, 110);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
