// Stand-in for Material 3's ShapeKeyTokens under its obfuscated name (qr1): the corner keys CornerKindSwitchMap maps.
package unnamed;

public enum qr1 {
    CornerExtraLarge,
    CornerExtraLargeIncreased,
    CornerExtraExtraLarge,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeIncreased,
    CornerLargeEnd,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall,
    CornerLargeStart
}
