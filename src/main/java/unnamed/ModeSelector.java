/*
 * A composable body that emits one layout node holding four visibility-gated sections, one per
 * mode value: "mix", "work", "auto" and "only". Only the section whose value equals
 * settings.modeKey is visible, so an unknown value hides all four. The mixed flag picks the enter
 * and exit transitions, and settings, host factory, scope and change callback are passed into the
 * section contents.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeSelector implements Function2 {

    public final PetState settings;
    public final boolean mixed;
    public final PrefsHolder hostFactory;
    public final PetStatusMonitor scope;
    public final ColorScheme onChange;

    public ModeSelector(PetState settings, boolean mixed, PrefsHolder hostFactory, PetStatusMonitor scope, ColorScheme onChange) {
        this.settings = settings;
        this.mixed = mixed;
        this.hostFactory = hostFactory;
        this.scope = scope;
        this.onChange = onChange;
    }

    /**
     * obj is the composer and obj2 the change flags; the low flag bits decide whether content is
     * emitted or the group is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Example: flags 2 give normalMode false and value 0; flags 3 give true and 1; both feed
        // the skip check below.
        boolean normalMode = (num & 0x3) != 2;
        int value = (num & 0x1);

        ComposerImpl composer2 = (ComposerImpl) composer;

        if (composer2.N(value, normalMode)) {

            // 模式选择结构（模式按钮）
            gn prov1 = en.a(ColorConverter.ARRANGEMENT, SafeAreaProvider.HORIZONTAL_SIZE, composer2, 0);
            int c = Long.hashCode(composer2.T);
            m91 parent = composer2.l();
            Modifier m2 = ComposeUtils2.composeInGroup(composer2, EmptyModifier.INSTANCE);
            ComposeTrace.COMPANION.getClass();
            // A new node is created while inserting and the existing one reused otherwise; the
            // provide calls then set its properties.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            ComposeWriter.provide(composer2, SafeAreaProvider.FIFTEEN, prov1);
            ComposeWriter.provide(composer2, SafeAreaProvider.FOURTEEN, parent);
            Integer hashValue = Integer.valueOf(c);
            ComposeWriter.provide(composer2, SafeAreaProvider.SIXTEEN_ALT, hashValue);
            ComposeWriter.endProvide(composer2);
            ComposeWriter.provide(composer2, SafeAreaProvider.THIRTEEN, m2);

            // modeKey must be non-null because equals is called on it; every comparison is
            // case-sensitive.
            String mode = settings.modeKey;

            boolean mixMode = mode.equals("mix");

            // With mixed, expand and shrink use a new AnimationSpec; otherwise they are combined
            // with fades. The same choice is rebuilt inline for the three later sections.
            EnterTransition options = mixed ? Transitions.expandIn(new AnimationSpec(), 2) : Transitions.fadeIn().plus(Transitions.expandIn(null, 3));
            ExitTransition heightPolicy = mixed? Transitions.shrinkOut(new AnimationSpec(), 2) : Transitions.fadeOut().plus(Transitions.shrinkOut(null, 3));

            PrefsHolder hostFactory = this.hostFactory;

            PetStatusMonitor scope = this.scope;

            // Only the auto section's content also receives onChange, and the work section's
            // content gets no settings.
            AttributePickerLambda f1 = new AttributePickerLambda(settings, hostFactory, scope, 0);
            ContentBody body = Illuminants.composableLambda(-734680700, f1, composer2);
            FillModifiers modifiers = FillModifiers.INSTANCE;

            // 混合模式按钮
            Lists.animatedVisibility(modifiers, mixMode, null, options, heightPolicy, null, body, composer2, 1572870, 18);

            HostLambda hostLambda = new HostLambda(hostFactory, scope, 0);
            ContentBody factory2 = Illuminants.composableLambda(-1847318085, hostLambda, composer2);
            FillModifiers modifiers1 = FillModifiers.INSTANCE;


            Lists.animatedVisibility(modifiers1, mode.equals("work"), null, mixed ? Transitions.expandIn(new AnimationSpec(), 2) : Transitions.fadeIn().plus(Transitions.expandIn(null, 3)), mixed ? Transitions.shrinkOut(new AnimationSpec(), 2) : Transitions.fadeOut().plus(Transitions.shrinkOut(null, 3)), null, factory2, composer2, 1572870, 18);

            ContentLambda4 factory4 = new ContentLambda4(settings, hostFactory, scope, onChange, 3);

            ContentBody factory5 = Illuminants.composableLambda(-1319077636, factory4, composer2);
            FillModifiers modifiers2 = FillModifiers.INSTANCE;



            Lists.animatedVisibility(modifiers2, mode.equals("auto"), null, mixed ? Transitions.expandIn(new AnimationSpec(), 2) : Transitions.fadeIn().plus(Transitions.expandIn(null, 3)), mixed ? Transitions.shrinkOut(new AnimationSpec(), 2) : Transitions.fadeOut().plus(Transitions.shrinkOut(null, 3)), null, factory5, composer2, 1572870, 18);

            AttributePickerLambda f2 = new AttributePickerLambda(scope, settings, hostFactory);


            ContentBody factory7 = Illuminants.composableLambda(-790837187, f2, composer2);

            FillModifiers modifiers3 = FillModifiers.INSTANCE;

            Lists.animatedVisibility(modifiers3, mode.equals("only"), null, mixed ? Transitions.expandIn(new AnimationSpec(), 2) : Transitions.fadeIn().plus(Transitions.expandIn(null, 3)), mixed ? Transitions.shrinkOut(new AnimationSpec(), 2) : Transitions.fadeOut().plus(Transitions.shrinkOut(null, 3)), null, factory7, composer2, 1572870, 18);

            composer2.p(true);

        } else {
            // Skipping keeps the previously emitted content as it is.
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
