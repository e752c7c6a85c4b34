/*
 * Immutable description of one job: a name, two long type codes, income with a flag saying whether
 * it is known, points, staminaCost and cleanCost, duration in minutes and in seconds, credit, two
 * boolean flags and hireBonusCap. Besides plain getters, it derives points per hour from points
 * and durationMin. equals, hashCode and toString cover all fourteen fields in declaration order.
 * So two instances that differ in any field, including either of the two separate duration fields,
 * are unequal.
 */
package unnamed;

public final class JobInfo {
   public final String name;
   public final long careerType;
   public final long subEventType;
   public final int income;
   public final boolean incomeKnown;
   public final int points;
   public final int staminaCost;
   public final int cleanCost;
   public final int durationMin;
   public final long durationSec;
   public final int credit;
   public final boolean canDo;
   public final boolean incomeLearned;
   public final int hireBonusCap;

   /**
    * Stores every argument as given, with no range checks, so zero or negative durations and costs
    * are accepted. getPointsPerHour is the only place that guards against a non-positive
    * durationMin.
    */
   public JobInfo(
      String name,
      long careerType,
      long subEventType,
      int income,
      boolean incomeKnown,
      int points,
      int staminaCost,
      int cleanCost,
      int durationMin,
      long durationSec,
      int credit,
      boolean canDo,
      boolean incomeLearned,
      int hireBonusCap
   ) {
      this.name = name;
      this.careerType = careerType;
      this.subEventType = subEventType;
      this.income = income;
      this.incomeKnown = incomeKnown;
      this.points = points;
      this.staminaCost = staminaCost;
      this.cleanCost = cleanCost;
      this.durationMin = durationMin;
      this.durationSec = durationSec;
      this.credit = credit;
      this.canDo = canDo;
      this.incomeLearned = incomeLearned;
      this.hireBonusCap = hireBonusCap;
   }

   public final long getCareerType() {
      return this.careerType;
   }

   public final int getIncome() {
      return this.income;
   }

   public final boolean isIncomeKnown() {
      return this.incomeKnown;
   }

   public final String getName() {
      return this.name;
   }

   public final int getPoints() {
      return this.points;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JobInfo)) {
         return false;
      } else {
         JobInfo info = (JobInfo)other;
         if (!ComposeUtils2.safeEquals(this.name, info.name)) {
            return false;
         } else if (this.careerType != info.careerType) {
            return false;
         } else if (this.subEventType != info.subEventType) {
            return false;
         } else if (this.income != info.income) {
            return false;
         } else if (this.incomeKnown != info.incomeKnown) {
            return false;
         } else if (this.points != info.points) {
            return false;
         } else if (this.staminaCost != info.staminaCost) {
            return false;
         } else if (this.cleanCost != info.cleanCost) {
            return false;
         } else if (this.durationMin != info.durationMin) {
            return false;
         } else if (this.durationSec != info.durationSec) {
            return false;
         } else if (this.credit != info.credit) {
            return false;
         } else if (this.canDo != info.canDo) {
            return false;
         } else if (this.incomeLearned != info.incomeLearned) {
            return false;
         } else {
            return this.hireBonusCap == info.hireBonusCap;
         }
      }
   }

   /**
    * Scales points to a 60-minute rate: points 30 over durationMin 45 gives 30 * 60 / 45 = 40.0.
    */
   public final double getPointsPerHour() {
      int minutes = this.durationMin;
      double perHour;
      // A durationMin of 0 or below yields 0.0 instead of dividing. Dividing would otherwise give
      // Infinity, NaN or a negative rate.
      if (minutes <= 0) {
         perHour = 0.0D;
      } else {
         // Converting to double before dividing keeps fractions: points 25 over 40 minutes gives
         // 37.5 rather than a truncated 37.
         perHour = (double)this.points * 60.0D / (double)minutes;
      }

      return perHour;
   }

   public final long getSubEventType() {
      return this.subEventType;
   }

   @Override
   public final int hashCode() {
      // Starts from name.hashCode(), so a null name throws here. Each remaining field is then
      // folded in with multiplier 31 through the helper methods, in the same order equals checks
      // them.
      int hash = this.name.hashCode();
      hash = StringBuilderUtils.hashLong(StringBuilderUtils.hashLong(hash * 31, 31, this.careerType), 31, this.subEventType);
      hash = StringBuilderUtils.hashInt(this.income, hash, 31);
      int combined = TextBuilder.hashBool(hash, 31, this.incomeKnown);
      hash = StringBuilderUtils.hashInt(this.points, combined, 31);
      hash = StringBuilderUtils.hashInt(this.staminaCost, hash, 31);
      hash = StringBuilderUtils.hashInt(this.cleanCost, hash, 31);
      hash = StringBuilderUtils.hashInt(this.durationMin, hash, 31);
      hash = StringBuilderUtils.hashLong(hash, 31, this.durationSec);
      combined = StringBuilderUtils.hashInt(this.credit, hash, 31);
      combined = TextBuilder.hashBool(combined, 31, this.canDo);
      combined = TextBuilder.hashBool(combined, 31, this.incomeLearned);
      // The last field is added without a further multiply.
      combined = Integer.hashCode(this.hireBonusCap) + combined;
      return combined;
   }

   @Override
   public final String toString() {
      // Builds the text as JobInfo(name=..., careerType=..., ...) with every field in declaration
      // order, using helpers that append several labels and values per call.
      StringBuilder builder = StringBuilderUtils.start("JobInfo(name=", this.name, ", careerType=", this.careerType);
      long subEventType = this.subEventType;
      TextBuilder.appendLong(builder, ", subEventType=", subEventType, ", income=");
      builder.append(this.income);
      builder.append(", incomeKnown=");
      builder.append(this.incomeKnown);
      builder.append(", points=");
      StringBuilderUtils.appendPair(builder, this.points, ", staminaCost=", this.staminaCost, ", cleanCost=");
      StringBuilderUtils.appendPair(builder, this.cleanCost, ", durationMin=", this.durationMin, ", durationSec=");
      builder.append(this.durationSec);
      builder.append(", credit=");
      builder.append(this.credit);
      builder.append(", canDo=");
      builder.append(this.canDo);
      builder.append(", incomeLearned=");
      builder.append(this.incomeLearned);
      builder.append(", hireBonusCap=");
      builder.append(this.hireBonusCap);
      builder.append(")");
      return builder.toString();
   }
}
