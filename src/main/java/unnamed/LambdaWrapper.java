/*
 * The second and third constructors each fix kind to one value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 按 kind 分派的可组合 lambda
 */
public final class LambdaWrapper implements Function2 {
  public final int kind;
  public final Object target;
  public final int index;

    /**
     * Sets kind 2 whatever is passed as unused, so invoke renders a wizard step for content.
     */
    public LambdaWrapper(int index, int unused, ContentBody content) {
      this.kind = 2;
      this.index = index;
      this.target = content;
    }

  public LambdaWrapper(int index, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.index = index;
  }

    /**
     * Sets kind 0 regardless of unused, so invoke renders a box layout for modifier.
     */
    public LambdaWrapper(ModifierChain modifier, int unused, int index) {
      this.kind = 0;
      this.target = modifier;
      this.index = index;
    }

  @Override
  public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Unit done = Unit.INSTANCE;
      int index = this.index;
      Object target = this.target;
      switch (kind) {
          case 0: {
              ModifierChain modifier = (ModifierChain) target;
              UiComposer composer = (UiComposer) first;
              ((Integer) second).getClass();
              BoxLayouts.render(modifier, composer, EulaUtils.changedFlags(1), index);
              return done;
          }
          case 1: {
              ComposeOwner owner = (ComposeOwner) target;
              UiComposer composer = (UiComposer) first;
              int changed = (Integer) second;
              // active is false only when the low two bits are exactly 2: changed 2 gives false,
              // while 0, 1 or 3 give true.
              boolean active = (changed & 0x3) != 0x2;
              int skipBit = 0x1 & changed;
              UiComposerImpl impl = (UiComposerImpl) composer;
              if (impl.shouldRun(skipBit, active)) {
                  IntervalEntry entry = owner.itemProvider.intervals.get(index);
                  // Converts the global index into a position inside its interval. Example: index
                  // 7 in an interval that starts at 5 gives localIndex 2.
                  int localIndex = index - entry.startIndex;
                  ((ContentBody) entry.value.item).invoke(owner.scope, localIndex, impl, 0);
              } else {
                  impl.skipGroup();
              }
              return done;
          }
          case 2: {
              ContentBody content = (ContentBody) target;
              UiComposer composer = (UiComposer) first;
              ((Integer) second).getClass();
              PlanScreens.renderWizardStep(index, content, composer, EulaUtils.changedFlags(49));
              return done;
          }
          case 3: {
              String text = (String) target;
              UiComposer composer = (UiComposer) first;
              ((Integer) second).getClass();
              // Here index is not a position: index | 1 is handed to changedFlags, so index 4
              // gives 5. The default branch below does the same.
              ScreenParts.renderLabel(text, composer, EulaUtils.changedFlags(index | 1));
              return done;
          }
          default: {
              FriendSettings settings = (FriendSettings) target;
              UiComposer composer = (UiComposer) first;
              ((Integer) second).intValue();
              ScreenParts.renderFriendSettings(settings, composer, EulaUtils.changedFlags(index | 1));
              return done;
          }
      }
  }
}
