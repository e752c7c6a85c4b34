package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchNextRef extends db0 implements Function1 {
   /**
    * Shared function reference whose invoke takes a MatchResult and returns its next() result.
    */
   public static final MatchNextRef INSTANCE = new MatchNextRef(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

   public MatchNextRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object arg) {
      return ((MatchResult)arg).next();
   }
}
