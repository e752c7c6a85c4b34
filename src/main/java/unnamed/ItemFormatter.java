/*
 * Turns one game object into log text, chosen by kind: each case casts p1 to that kind's type and
 * returns a string, except kind 18, which logs p1 as a String under tag Autoqqpet/TaskManager and
 * returns Unit. Any other kind throws IllegalStateException naming it.
 */
package unnamed;

import android.util.Log;

import io.github.welmetix.autoqqpet.pet.CareerInfo;
import io.github.welmetix.autoqqpet.pet.FoodItem;

import kotlin.jvm.functions.Function1;

/**
 * R8 合并的 lambda（TaskRunner 的只读指令）：把一行游戏数据写成日志里的一段字；kind 18 是开课前页面闸门的日志。
 * 3/6 课程、冒险（JobEntry），5 职业（CareerInfo），7 好友池（FriendEntry），8 奖励（Reward），
 * 9 食物（FoodItem），10 洗护商城（BathItem）。
 */
public final class ItemFormatter implements Function1 {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 3:
            case 6: {
                JobEntry e = (JobEntry) p1;
                // The reason is added only when the entry cannot be done: name A, time 2h, reason
                // X gives "A(2h，X)".
                return e.name + "(" + e.timeText + (e.canDo ? "" : "，" + e.reason) + ")";
            }
            case 5: {
                CareerInfo c = (CareerInfo) p1;
                // A status code of 3 appends the (未解锁) marker.
                return c.getName() + "#" + c.getCareerType() + (c.getStatusCode() == 3L ? "(未解锁)" : "");
            }
            case 7: {
                FriendEntry f = (FriendEntry) p1;
                // cachedPower wins when positive; otherwise fightPower is shown, so a cached 0
                // falls back.
                return f.displayName() + "(" + (f.cachedPower > 0 ? f.cachedPower : f.fightPower) + ")";
            }
            case 8: {
                Reward r = (Reward) p1;
                return r.name + "+" + r.amount;
            }
            case 9: {
                FoodItem f = (FoodItem) p1;
                return f.getName() + "×" + f.getBalance();
            }
            case 10: {
                BathItem b = (BathItem) p1;
                return b.name + "(" + b.goldPrice + "金币 清洁+" + b.cleanGain + ")";
            }
            case 18: {
                Log.i("Autoqqpet/TaskManager", (String) p1);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ItemFormatter kind " + kind);
        }
    }
}
