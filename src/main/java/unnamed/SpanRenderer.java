/*
 * Composes a list of ranges over an annotated text, emitting one layout node for each range and
 * rendering that range's substring with the range's content function. renderSpans uses the
 * restartable group pattern: it works out dirty bits from whether the text and list changed and
 * skips the body when nothing needs running. It also registers a ScopeUpdateLambda so the same
 * call can be replayed.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public abstract class SpanRenderer {
	public static final Pair defaultStyle;

	static {
		// The default is a pair that holds the same empty list twice.
		List empty = CollectionsKt.emptyList();
		defaultStyle = new Pair(empty, empty);
	}

	public static final void renderSpans(AnnotatedText text, List ranges, ComposeHost host, int i) {
		ComposeHostImpl composer = (ComposeHostImpl)host;
		composer.startGroup(-1794596951);
		int dirty;
		// When bits 1-2 of i are zero, the text's change state is checked: 4 means changed, 2
		// unchanged; bits 4-5 do the same for ranges with 0x20 and 16.
		if((i & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | i;
		}
		else {
			dirty = i;
		}
		if((i & 0x30) == 0) {
			dirty |= (composer.changedInstance(ranges) ? 0x20 : 16);
		}
		// (dirty & 0x13) != 18 fails only when bit 0 is clear and both parameters are unchanged;
		// for example, dirty 18 gives false and dirty 20 gives true.
		if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			int count = ranges.size();
			for(int index = 0; index < count; ++index) {
				Range range = (Range)ranges.get(index);
				Function3 content = (Function3)range.item;
				int start = range.start;
				int end = range.end;
				// The slot's remembered policy is created on first composition and reused
				// afterwards.
				Object remembered = composer.rememberedValue();
				if(remembered == ComposeEmpty.VALUE) {
					remembered = NullValue.DEFAULT;
					composer.updateRememberedValue(remembered);
				}
				LayoutPolicy policy = (LayoutPolicy)remembered;
				int keyHash = Long.hashCode(composer.compoundKeyHash);
				ParentHolder locals = composer.currentLocals();
				ModifierChain modifier = ComposeUtils2.composeInGroup(composer, EmptyModifier.INSTANCE);
				ComposeTrace companion = ComposeTrace.COMPANION;
				companion.getClass();
				composer.startNode();
				// A new node is created while inserting; otherwise the existing node at this
				// position is reused.
				if(composer.inserting) {
					composer.createNode(ComposeConstants.NODE_FACTORY);
				}
				else {
					composer.useNode();
				}
				ComposeWriter.set(composer, SafeAreaProvider.FIFTEEN, policy);
				ComposeWriter.set(composer, SafeAreaProvider.FOURTEEN, locals);
				Integer keyHashBoxed = keyHash;
				ComposeWriter.set(composer, SafeAreaProvider.SIXTEEN_ALT, keyHashBoxed);
				ComposeWriter.applyKeyHash(composer);
				ComposeWriter.set(composer, SafeAreaProvider.THIRTEEN, modifier);
				content.render(text.subSequence(start, end).text, composer, 0);
				composer.endNode(true);
			}
		}
		else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scope = composer.endRestartGroup();
		if(scope != null) {
			// The lambda captures the same text, ranges and flags so a recomposition can call this
			// again.
			scope.block = new ScopeUpdateLambda(text, ranges, i, 0);
		}
	}

}
