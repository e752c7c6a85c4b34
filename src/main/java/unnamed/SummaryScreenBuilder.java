/*
 * Fills a lazy item list for a pet summary screen when invoked with an ItemListScope. It registers
 * items under fixed string keys in a fixed order: header, stage, alert, toggle, mode, focus and
 * metrics; then attrs and earnings when the snapshot has them; then today and timeline; then
 * yesterday when present; and footer last. Each item's content is wrapped in a ComposeLambda with
 * its own constant key. The captured fields are passed on to whichever items need them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SummaryScreenBuilder implements Function1 {
   public final PetState summary;
   public final Function1 onAction;
   public final boolean isCompact;
   public final StageStyle theme;
   public final long timestamp;
   public final PetStatusMonitor prefs;
   public final PrefsHolder repository;
   public final MessageHost clock;
   public final Counter navigator;
   public final LazyValue dialogState;
   public final ColorScheme options;

   public SummaryScreenBuilder(
      PetState summary, Function1 onAction, boolean isCompact, StageStyle theme, long timestamp, PetStatusMonitor prefs, PrefsHolder repository, MessageHost clock, Counter navigator, LazyValue dialogState, ColorScheme options
   ) {
      this.summary = summary;
      this.onAction = onAction;
      this.isCompact = isCompact;
      this.theme = theme;
      this.timestamp = timestamp;
      this.prefs = prefs;
      this.repository = repository;
      this.clock = clock;
      this.navigator = navigator;
      this.dialogState = dialogState;
      this.options = options;
   }

   @Override
   public final Object invoke(Object arg) {
      // The argument must be an ItemListScope, or the cast throws ClassCastException.
      ItemListScope scope = (ItemListScope)arg;
      PetState summary = this.summary;
      Function1 onAction = this.onAction;
      // SectionContent serves header, attrs and earnings, which are told apart by its first
      // argument (3, 4 and 5).
      ItemListScope.item(scope, "header", new ComposeLambda(-852984367, true, new SectionContent(3, summary, onAction)));
      boolean isCompact = this.isCompact;
      StageStyle theme = this.theme;
      long timestamp = this.timestamp;
      ItemListScope.item(scope, "stage", new ComposeLambda(1994620794, true, new StageContent(isCompact, theme, summary, timestamp, onAction)));
      // The alert item is the only one given the navigator and dialogState.
      ItemListScope.item(scope, "alert", new ComposeLambda(957610393, true, new AlertItem(this.prefs, summary, this.repository, this.clock, this.onAction, this.navigator, this.dialogState)));
      ItemListScope.item(scope, "toggle", new ComposeLambda(-79400008, true, new ToggleContent(summary, this.repository, this.prefs, 3)));
      ColorScheme options = this.options;
      ItemListScope.item(scope, "mode", new ComposeLambda(-1116410409, true, new ModeContent(summary, this.repository, this.prefs, options, this.isCompact, this.onAction)));
      // This is the same field as options; this local is also handed to the footer.
      ColorScheme focusOptions = this.options;
      ItemListScope.item(scope, "focus", new ComposeLambda(2141546486, true, new FocusContent(summary, this.isCompact, this.repository, this.prefs, focusOptions, 0)));
      // The metrics card: ContentLambda4 case 2 (today's experience; the stats row stays out, the attrs item shows them).
      DailyExp exp = summary.snapshot == null ? null : summary.snapshot.exp;
      ItemListScope.item(scope, "metrics", new ComposeLambda(1104536085, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, c, changed) -> {
         // Opens a column layout padded with 20f and 8f. The endGroup(true) after the content
         // closes the group it opens, so the two calls must stay paired.
         PetComposeUtils.startLayout((ComposerImpl) c, ColumnLayouts.columnMeasurePolicy(0f, (Composer) c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 8f));
         new ContentLambda4(null, exp, options, null, 2).invoke(Holder4.INSTANCE, c, 0);
         ((ComposerImpl) c).endGroup(true);
         return kotlin.Unit.INSTANCE;
      }));
      FullSnapshot snapshot = summary.snapshot;
      // Without a snapshot, the attrs, earnings and yesterday items are all skipped; the other
      // items still appear.
      if (snapshot != null) {
         AttributesReport attributes = snapshot.attributes;
         if (attributes != null) {
            // The attributes section is only shown when at least one value is present.
            if (attributes.primary == null && attributes.secondary == null) {
               attributes = null;
            }

            if (attributes != null) {
               ItemListScope.item(scope, "attrs", new ComposeLambda(-1687990251, true, new SectionContent(4, attributes, summary)));
            }
         }
      }

      if (snapshot != null) {
         EarningsReport earnings = snapshot.earnings;
         if (earnings != null) {
            ItemListScope.item(scope, "earnings", new ComposeLambda(-1146245758, true, new SectionContent(5, earnings, summary)));
         }
      }

      // The today and timeline items are always registered; timeline also gets the same timestamp
      // passed to stage.
      ItemListScope.item(scope, "today", new ComposeLambda(67525684, true, new LambdaWrapper2(4, summary)));
      ItemListScope.item(scope, "timeline", new ComposeLambda(-969484717, true, new SeriesContent(summary, timestamp, 0)));
      if (snapshot != null) {
         DayReport yesterday = snapshot.yesterday;
         if (yesterday != null) {
            ItemListScope.item(scope, "yesterday", new ComposeLambda(1309707758, true, new LambdaWrapper2(3, yesterday)));
         }
      }

      // The footer is registered last in every case.
      ItemListScope.item(scope, "footer", new ComposeLambda(-2006495118, true, new PetPanelContent(focusOptions, 4)));
      // Every call returns Unit.INSTANCE.
      return Unit.INSTANCE;
   }

   /** ComposableLambdaImpl (new ComposeLambda(key, tracked, block)) is the stand-in's ContentBody here; the top-level ComposeLambda is another class (a SaveableStateHolder lambda). */
   static final class ComposeLambda extends ContentBody {
      ComposeLambda(int key, boolean tracked, Object block) {
         super(key, tracked, block);
      }
   }
}
