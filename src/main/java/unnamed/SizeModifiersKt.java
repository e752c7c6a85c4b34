/*
 * Draws an icon from a DrawState or a Painter. Icon turns the image into a painter with
 * PainterResources.rememberPainter and delegates to IconImpl. IconImpl remembers a tint color
 * filter, paints the painter over modifier, and lays out an empty node. Both build per-parameter
 * change bits into dirty, skip the body when shouldExecute allows, and register a restart lambda
 * at the end.
 */
package unnamed;

public abstract class SizeModifiersKt {
    public static final Modifier DefaultModifier = ModifierFactory2.padAll(Dp.INSTANCE, LayoutHelpers2.DefaultIconSize);

    public static final void Icon(DrawState image, Modifier modifier, long tint, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-126890956);
        int dirty;
        // Each parameter owns a three-bit slot of changed, at masks 6, 48, 384 and 3072. A slot
        // the caller left empty gets 4 if the argument changed and 2 if not; the second slot tests
        // a constant null.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(image) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedLong(tint) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the low bit of each slot (2, 16, 128 and 1024). The second
        // argument is false only when dirty & 1171 equals 1170, that is, when all four slots
        // report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Slots 1 to 3 of dirty pass through unchanged, while slot 0 is set to 8 for the
            // painter.
            IconImpl(PainterResources.rememberPainter(image, composerImpl), modifier, tint, composerImpl, dirty & 112 | 8 | dirty & 896 | dirty & 7168);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Set only when endRestartGroup returns a scope; the lambda keeps the original
            // arguments and the caller's changed, not dirty.
            scopeUpdate.block = new IconRestartLambda(image, modifier, tint, changed, 1);
        }
    }

    public static final void IconImpl(Painter painter, Modifier modifier, long tint, Composer composer, int changed) {
        Modifier modifierD;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2142239481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        BlendModeColorFilter colorFilter = null;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedLong(tint) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // A tint slot of exactly 2048 always counts as changed. When the slot is 0, for
            // example, (0 ^ 3072) > 2048 holds and changedLong decides.
            boolean tintChanged = ((dirty & 7168 ^ 3072) > 2048 && composerImpl.changedLong(tint)) || (dirty & 3072) == 2048;
            Object remembered = composerImpl.rememberedValue();
            if (tintChanged || remembered == ComposeEmpty.EMPTY) {
                // An unspecified tint leaves the filter null, and that null is what gets
                // remembered, so no filter is built until the tint changes.
                if (!PackedColor.areEqual(tint, PackedColor.UNSPECIFIED)) {
                    colorFilter = new BlendModeColorFilter(5, tint);
                }
                composerImpl.updateRememberedValue(colorFilter);
                remembered = colorFilter;
            }
            BlendModeColorFilter filter = (BlendModeColorFilter) remembered;
            composerImpl.startReplaceGroup(-536832197);
            composerImpl.end(false);
            // DefaultModifier applies when the intrinsic size equals this packed constant or both
            // dimensions are infinite; any other size, including one with a single infinite
            // dimension, adds no sizing modifier.
            boolean unspecifiedSize = PackedFloat.areEqual(painter.getIntrinsicSize(), 9205357640488583168L);
            Dp dp = Dp.INSTANCE;
            if (!unspecifiedSize) {
                long size = painter.getIntrinsicSize();
                if (!Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        || !Float.isInfinite(Float.intBitsToFloat((int) (size & 4294967295L)))) {
                    modifierD = dp;
                } else {
                    modifierD = DefaultModifier;
                }
            } else {
                modifierD = DefaultModifier;
            }
            ModifierFactory.EmptyLayout(PaintModifiers.paint(modifier.then(modifierD), painter, filter).then(dp), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IconRestartLambda(painter, modifier, tint, changed, 0);
        }
    }
}
