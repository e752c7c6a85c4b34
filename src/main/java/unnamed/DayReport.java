/*
 * An immutable per-day summary record. It holds a day label and activity counts (study, work,
 * adventure, pk and pkWin, hire and hireSpent, friendCare, coinbag), minutes for study/work and
 * adventure, the gold change, an optional final gold amount and a rewards list. equals, hashCode
 * and toString each go through the fields in declaration order. Two reports are equal only when
 * every field matches.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DayReport {
   /**
    * day must be non-null, because equals and hashCode call methods on it directly.
    */
   public final String day;
   public final int study;
   public final int work;
   public final int adventure;
   public final int pk;
   public final int pkWin;
   public final int hire;
   public final int hireSpent;
   public final int friendCare;
   public final int coinbag;
   public final int studyWorkMin;
   public final int adventureMin;
   public final long goldDelta;
   /**
    * goldEnd may be null: equals compares it null-safely, hashCode maps null to 0, and toString
    * prints "null".
    */
   public final Long goldEnd;
   /**
    * rewards must be non-null; it is compared and hashed through List equals and hashCode, so
    * element order matters.
    */
   public final List rewards;

   public DayReport(
      String day, int study, int work, int adventure, int pk, int pkWin, int hire, int hireSpent, int friendCare, int coinbag, int studyWorkMin, int adventureMin, long goldDelta, Long goldEnd, List rewards
   ) {
      this.day = day;
      this.study = study;
      this.work = work;
      this.adventure = adventure;
      this.pk = pk;
      this.pkWin = pkWin;
      this.hire = hire;
      this.hireSpent = hireSpent;
      this.friendCare = friendCare;
      this.coinbag = coinbag;
      this.studyWorkMin = studyWorkMin;
      this.adventureMin = adventureMin;
      this.goldDelta = goldDelta;
      this.goldEnd = goldEnd;
      this.rewards = rewards;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DayReport) {
            DayReport report = (DayReport)other;
            // The int and long fields are compared with ==, goldEnd null-safely, and day and
            // rewards through their own equals.
            if (this.day.equals(report.day) && this.study == report.study && this.work == report.work && this.adventure == report.adventure && this.pk == report.pk && this.pkWin == report.pkWin && this.hire == report.hire && this.hireSpent == report.hireSpent && this.friendCare == report.friendCare && this.coinbag == report.coinbag && this.studyWorkMin == report.studyWorkMin && this.adventureMin == report.adventureMin && this.goldDelta == report.goldDelta && Intrinsics.areEqual(this.goldEnd, report.goldEnd) && this.rewards.equals(report.rewards)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built from the day's hash. Each counter is folded in by passing it, the
      // running value and 31 to mixHash, and the long goldDelta goes through mixHashLong.
      int hash = this.day.hashCode();
      int mixed = StringBuilderUtils.mixHash(this.study, hash * 31, 31);
      mixed = StringBuilderUtils.mixHash(this.work, mixed, 31);
      mixed = StringBuilderUtils.mixHash(this.adventure, mixed, 31);
      mixed = StringBuilderUtils.mixHash(this.pk, mixed, 31);
      mixed = StringBuilderUtils.mixHash(this.pkWin, mixed, 31);
      mixed = StringBuilderUtils.mixHash(this.hire, mixed, 31);
      mixed = StringBuilderUtils.mixHash(this.hireSpent, mixed, 31);
      mixed = StringBuilderUtils.mixHash(this.friendCare, mixed, 31);
      mixed = StringBuilderUtils.mixHash(this.coinbag, mixed, 31);
      mixed = StringBuilderUtils.mixHash(this.studyWorkMin, mixed, 31);
      mixed = StringBuilderUtils.mixHash(this.adventureMin, mixed, 31);
      hash = StringBuilderUtils.mixHashLong(mixed, 31, this.goldDelta);
      Long goldEnd = this.goldEnd;
      int goldEndHash;
      if (goldEnd == null) {
         goldEndHash = 0;
      } else {
         goldEndHash = goldEnd.hashCode();
      }

      // goldEnd's hash is added before the last multiply and rewards' hash after it; e.g. running
      // hash 2, null goldEnd and rewards hash 5 give 5 + (2+0)*31 = 67.
      return this.rewards.hashCode() + (hash + goldEndHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DayReport(day=");
      builder.append(this.day);
      builder.append(", study=");
      builder.append(this.study);
      builder.append(", work=");
      // Each appendPair call takes a value, the next label, a second value and the label after
      // that, which keeps the output in field order.
      StringBuilderUtils.appendPair(builder, this.work, ", adventure=", this.adventure, ", pk=");
      StringBuilderUtils.appendPair(builder, this.pk, ", pkWin=", this.pkWin, ", hire=");
      StringBuilderUtils.appendPair(builder, this.hire, ", hireSpent=", this.hireSpent, ", friendCare=");
      StringBuilderUtils.appendPair(builder, this.friendCare, ", coinbag=", this.coinbag, ", studyWorkMin=");
      StringBuilderUtils.appendPair(builder, this.studyWorkMin, ", adventureMin=", this.adventureMin, ", goldDelta=");
      // The last three fields are appended directly, with no helper.
      builder.append(this.goldDelta);
      builder.append(", goldEnd=");
      builder.append(this.goldEnd);
      builder.append(", rewards=");
      builder.append(this.rewards);
      builder.append(")");
      return builder.toString();
   }
}
