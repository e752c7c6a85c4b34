/*
 * Turns the text fields of a SceneOption (reward, cost, extra, description, duration) into numbers
 * for job, course and adventure choices. parseAdventure, parseCourse and parseJob each read
 * stamina and cleaning costs through STAMINA_RE and CLEAN_RE, take durations from
 * durationSecondsOf, and build an AdventureInfo, CourseInfo or JobInfo. Gold and point amounts
 * come from goldOf and pointsOf, which scan several texts in order and keep the first hit. The
 * object holds no mutable state, and the compiled patterns are shared static constants; a field
 * that fails to match or parse becomes 0 or null.
 */
package io.github.welmetix.autoqqpet.pet;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import unnamed.Lists;

public final class SceneEconomics {
   /**
    * Single shared instance; the private constructor keeps callers from making others.
    */
   public static final SceneEconomics INSTANCE = new SceneEconomics();

   private SceneEconomics() {
   }

   /**
    * Rounds the parsed seconds up to whole minutes, so "1分30秒" (90 s) gives (90+59)/60 = 2. Text
    * with no hour, minute or second unit falls back to the first bare number read as minutes, so
    * "45" gives 45. Text with no digits at all gives 0.
    */
   public final int durationMinutes(String duration) {
      long sec = durationSecondsOf(duration);
      if (sec > 0L) {
         return (int)((sec + 59L) / 60L);
      } else {
         // No time units found: fall back to the first plain number
         MatchResult match = NUM_RE.find(duration, 0);
         if (match != null) {
            String group = match.getGroupValues().get(1);
            if (group != null) {
               Integer minutes = StringsKt.toIntOrNull(group);
               if (minutes != null) {
                  return minutes;
               }
            }
         }

         return 0;
      }
   }

   /**
    * Adds the first number found before each of 小时, 分 and 秒, so each unit counts only once. For
    * example, "2小时15分" gives 2*3600 + 15*60 = 9000. Missing units count as zero, so text without
    * any unit yields 0.
    */
   public final long durationSecondsOf(String duration) {
      // Only the pattern of this Matcher is used; the search itself runs through Regex.find from
      // index 0.
      Matcher matcher = Pattern.compile("(\\d+)\\s*小时").matcher(duration);
      MatchResult match = new Regex(matcher.pattern()).find(duration, 0);
      long hours = 0L;
      if (match != null) {
         String group = match.getGroupValues().get(1);
         if (group != null) {
            Long value = StringsKt.toLongOrNull(group);
            if (value != null) {
               hours = value;
            }
         }
      }

      matcher = Pattern.compile("(\\d+)\\s*分").matcher(duration);
      match = new Regex(matcher.pattern()).find(duration, 0);
      Long minutes = null;
      if (match != null) {
         String group = match.getGroupValues().get(1);
         if (group != null) {
            minutes = StringsKt.toLongOrNull(group);
         }
      }

      matcher = Pattern.compile("(\\d+)\\s*秒").matcher(duration);
      match = new Regex(matcher.pattern()).find(duration, 0);
      Long seconds = null;
      if (match != null) {
         String group = match.getGroupValues().get(1);
         if (group != null) {
            seconds = StringsKt.toLongOrNull(group);
         }
      }

      if (hours == 0L && minutes == null && seconds != null) {
         return seconds;
      } else {
         // Example: "1小时5秒" gives 0*60 + 3600 + 5 = 3605.
         return (minutes != null ? minutes : 0L) * 60L + hours * 3600L + (seconds != null ? seconds : 0L);
      }
   }

   /**
    * Every text is scanned in argument order, and a text counts only if its 金币 pattern parses as
    * an int, so overflowing digits are skipped. The value from the first such text is returned,
    * and callers treat null as no gold found.
    */
   public final Integer goldOf(String... texts) {
      ArrayList<Integer> result = new ArrayList<>();

      for (String t : texts) {
         MatchResult match = GOLD_RE.find(t, 0);
         Integer gold = null;
         if (match != null) {
            String group = match.getGroupValues().get(1);
            if (group != null) {
               gold = StringsKt.toIntOrNull(group);
            }
         }

         if (gold != null) {
            result.add(gold);
         }
      }

      return (Integer)Lists.firstOrNull(result);
   }

   public final AdventureInfo parseAdventure(SceneOption s) {
      // NFKC folds full-width characters such as ＋ or full-width digits into ASCII, so ATTR_RE can
      // match them.
      String rwd = Normalizer.normalize(s.getReward(), Normalizer.Form.NFKC);
      MatchResult rm = ATTR_RE.find(rwd, 0);
      if (rm == null) {
         // The description is searched without normalizing.
         rm = ATTR_RE.find(s.getDescription(), 0);
      }

      String attrName;
      if (rm != null) {
         attrName = rm.getGroupValues().get(1);
      } else {
         attrName = null;
      }

      Attr attr;
      if (attrName != null) {
         // For example, a reward of "智力+3" yields INTEL with attrVal 3.
         switch (attrName) {
            case "力量":
               attr = Attr.STRENGTH;
               break;
            case "智力":
               attr = Attr.INTEL;
               break;
            case "魅力":
               attr = Attr.CHARM;
               break;
            case "随机属性":
               attr = Attr.RANDOM;
               break;
            default:
               attr = Attr.NONE;
               break;
         }
      } else {
         attr = Attr.NONE;
      }

      String attrText;
      if (rm != null) {
         attrText = rm.getGroupValues().get(2);
      } else {
         attrText = null;
      }

      int attrVal = 0;
      if (attrText != null) {
         Integer parsed = StringsKt.toIntOrNull(attrText);
         if (parsed != null) {
            attrVal = parsed;
         }
      }

      // Gold is sought in reward, then cost, then extra, then description.
      Integer gold = this.goldOf(s.getReward(), s.getCost(), s.getExtra(), s.getDescription());
      long durSec = this.durationSecondsOf(s.getDuration());
      // Adventures without a parsable duration default to 30 minutes
      if (durSec <= 0L) {
         durSec = 1800L;
      }

      // Rounds up to whole minutes: 1800 s gives 30 and 61 s gives 2.
      int durMin = (int)((durSec + 59L) / 60L);
      String name = s.getName();
      long subEventType = s.getSubEventType();
      int goldVal;
      if (gold != null) {
         goldVal = gold;
      } else {
         goldVal = 0;
      }

      boolean hasGold;
      if (gold != null) {
         hasGold = true;
      } else {
         hasGold = false;
      }

      // Points are taken from extra first, then from reward.
      int points = this.pointsOf(s.getExtra(), s.getReward());
      // Stamina and cleaning costs are both read from the cost text, and a missing or unparsable
      // number gives 0. For example, "体力10 清洁5" gives stamina 10 and clean 5.
      MatchResult costMatch = STAMINA_RE.find(s.getCost(), 0);
      String staminaText;
      if (costMatch != null) {
         staminaText = costMatch.getGroupValues().get(1);
      } else {
         staminaText = null;
      }

      int stamina;
      if (staminaText != null) {
         Integer parsed = StringsKt.toIntOrNull(staminaText);
         if (parsed != null) {
            stamina = parsed;
         } else {
            stamina = 0;
         }
      } else {
         stamina = 0;
      }

      costMatch = CLEAN_RE.find(s.getCost(), 0);
      String cleanText;
      if (costMatch != null) {
         cleanText = costMatch.getGroupValues().get(1);
      } else {
         cleanText = null;
      }

      int clean;
      if (cleanText != null) {
         Integer parsed = StringsKt.toIntOrNull(cleanText);
         if (parsed != null) {
            clean = parsed;
         } else {
            clean = 0;
         }
      } else {
         clean = 0;
      }

      boolean canDo = s.getCanDo();
      // The reason stays empty whenever the option is available.
      String reason = "";
      if (!s.getCanDo()) {
         reason = s.getUnavailableReason();
      }

      return new AdventureInfo(name, subEventType, goldVal, hasGold, attr, attrVal, points, stamina, clean, durMin, durSec, canDo, reason);
   }

   /**
    * Unlike parseAdventure, the attribute is read only from the normalized reward. The fee comes
    * from cost: first the number just before "(当前" with commas stripped, so "1,200 (当前" gives
    * 1200. Otherwise it is the first number in cost, or else 0.
    */
   public final CourseInfo parseCourse(SceneOption s) {
      String rwd = Normalizer.normalize(s.getReward(), Normalizer.Form.NFKC);
      MatchResult rm = ATTR_RE.find(rwd, 0);
      String attrName;
      if (rm != null) {
         attrName = rm.getGroupValues().get(1);
      } else {
         attrName = null;
      }

      Attr attr;
      if (attrName != null) {
         switch (attrName) {
            case "力量":
               attr = Attr.STRENGTH;
               break;
            case "智力":
               attr = Attr.INTEL;
               break;
            case "魅力":
               attr = Attr.CHARM;
               break;
            case "随机属性":
               attr = Attr.RANDOM;
               break;
            default:
               attr = Attr.NONE;
               break;
         }
      } else {
         attr = Attr.NONE;
      }

      String attrText;
      if (rm != null) {
         attrText = rm.getGroupValues().get(2);
      } else {
         attrText = null;
      }

      int attrVal = 0;
      if (attrText != null) {
         Integer parsed = StringsKt.toIntOrNull(attrText);
         if (parsed != null) {
            attrVal = parsed;
         }
      }

      String name = s.getName();
      long subEventType = s.getSubEventType();
      Integer fee = this.firstInt(FEE_RE, s.getCost());
      int feeVal;
      if (fee == null) {
         Integer fallback = this.firstInt(NUM_RE, s.getCost());
         if (fallback == null) {
            feeVal = 0;
         } else {
            feeVal = fallback;
         }
      } else {
         feeVal = fee;
      }

      MatchResult costMatch = STAMINA_RE.find(s.getCost(), 0);
      String costText;
      if (costMatch != null) {
         costText = costMatch.getGroupValues().get(1);
      } else {
         costText = null;
      }

      int stamina;
      if (costText != null) {
         Integer parsed = StringsKt.toIntOrNull(costText);
         if (parsed != null) {
            stamina = parsed;
         } else {
            stamina = 0;
         }
      } else {
         stamina = 0;
      }

      costMatch = CLEAN_RE.find(s.getCost(), 0);
      if (costMatch != null) {
         costText = costMatch.getGroupValues().get(1);
      } else {
         costText = null;
      }

      int clean;
      if (costText != null) {
         Integer parsed = StringsKt.toIntOrNull(costText);
         if (parsed != null) {
            clean = parsed;
         } else {
            clean = 0;
         }
      } else {
         clean = 0;
      }

      // Minutes come from durationMinutes, so there is no 30-minute default here. Cost-free
      // duration text with no time units falls back to its first bare number.
      int durMin = this.durationMinutes(s.getDuration());
      long durSec = this.durationSecondsOf(s.getDuration());
      boolean canDo = s.getCanDo();
      return new CourseInfo(name, subEventType, attr, attrVal, feeVal, stamina, clean, durMin, durSec, canDo);
   }

   /**
    * subTimeCounter is passed straight into JobInfo. Gold, points, stamina and cleaning are read
    * the same way as in parseAdventure, but durations have no default.
    */
   public final unnamed.JobInfo parseJob(SceneOption s, long subTimeCounter) {
      Integer gold = this.goldOf(s.getReward(), s.getCost(), s.getExtra(), s.getDescription());
      String name = s.getName();
      long subEventType = s.getSubEventType();
      int goldVal;
      if (gold != null) {
         goldVal = gold;
      } else {
         goldVal = 0;
      }

      boolean hasGold;
      if (gold != null) {
         hasGold = true;
      } else {
         hasGold = false;
      }

      int points = this.pointsOf(s.getExtra(), s.getReward());
      MatchResult costMatch = STAMINA_RE.find(s.getCost(), 0);
      String staminaText;
      if (costMatch != null) {
         staminaText = costMatch.getGroupValues().get(1);
      } else {
         staminaText = null;
      }

      int stamina;
      if (staminaText != null) {
         Integer parsed = StringsKt.toIntOrNull(staminaText);
         if (parsed != null) {
            stamina = parsed;
         } else {
            stamina = 0;
         }
      } else {
         stamina = 0;
      }

      costMatch = CLEAN_RE.find(s.getCost(), 0);
      String cleanText;
      if (costMatch != null) {
         cleanText = costMatch.getGroupValues().get(1);
      } else {
         cleanText = null;
      }

      int clean;
      if (cleanText != null) {
         Integer parsed = StringsKt.toIntOrNull(cleanText);
         if (parsed != null) {
            clean = parsed;
         } else {
            clean = 0;
         }
      } else {
         clean = 0;
      }

      int durMin = this.durationMinutes(s.getDuration());
      long durSec = this.durationSecondsOf(s.getDuration());
      // This reads only the extra text, whereas points above also falls back to reward.
      int extraPoints = this.pointsOf(s.getExtra());
      boolean canDo = s.getCanDo();
      return new unnamed.JobInfo(name, subTimeCounter, subEventType, goldVal, hasGold, points, stamina, clean, durMin, durSec, extraPoints, canDo, false, 0);
   }

   /**
    * Uses the same first-hit scan as goldOf, but over the 点 pattern, and returns 0 rather than
    * null when no text matches. For example, "获得5点" gives 5.
    */
   public final int pointsOf(String... texts) {
      ArrayList<Integer> result = new ArrayList<>();

      for (String t : texts) {
         MatchResult match = POINTS_RE.find(t, 0);
         Integer points = null;
         if (match != null) {
            String group = match.getGroupValues().get(1);
            if (group != null) {
               points = StringsKt.toIntOrNull(group);
            }
         }

         if (points != null) {
            result.add(points);
         }
      }

      Integer first = (Integer)Lists.firstOrNull(result);
      return first != null ? first : 0;
   }

   /**
    * Strips commas from group 1 before parsing, so "1,200" gives 1200. Returns null when nothing
    * matches or the value exceeds int.
    */
   private final Integer firstInt(Regex re, String s) {
      MatchResult match = re.find(s, 0);
      if (match != null) {
         String group = match.getGroupValues().get(1);
         if (group != null) {
            return StringsKt.toIntOrNull(StringsKt.replace(group, ",", "", false));
         }
      }

      return null;
   }

   private static final Regex ATTR_RE;
   private static final Regex STAMINA_RE;
   private static final Regex CLEAN_RE;
   private static final Regex FEE_RE;
   private static final Regex NUM_RE;
   private static final Regex GOLD_RE;
   private static final Regex POINTS_RE;

   static {
      // Group 1 is the attribute name and group 2 the bonus. The plus must be ASCII, which is why
      // the parsers normalize with NFKC first.
      ATTR_RE = new Regex("(力量|智力|魅力|随机属性)\\+\\s*(\\d+)");
      STAMINA_RE = new Regex("体力\\s*(\\d+)");
      CLEAN_RE = new Regex("清洁\\s*(\\d+)");
      // Captures digits and commas that sit directly before "(当前".
      FEE_RE = new Regex("([\\d,]+)\\s*\\(当前");
      NUM_RE = new Regex("(\\d+)");
      // Accepts an ASCII or full-width plus, since goldOf reads texts without normalizing them.
      GOLD_RE = new Regex("金币\\s*[+＋]?\\s*(\\d+)");
      POINTS_RE = new Regex("(\\d+)\\s*点");
   }
}
