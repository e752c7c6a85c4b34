// Stand-in for QQ's pet-game server (the OIDB 0x9760 pet commands behind QQ's pet packet entry),
// which can't be had here: one pet's state kept in memory, loaded from JSON, answering the requests
// pet/QQPetService.kt and unnamed/PetClient.java make (dispatched by subCommand, net/Commands.kt) and
// changing the state as they say. No canned answers: every reply is computed from the state.
//
// JSON input (one object; a missing key takes the default in brackets; example: stubs/qq-pet.json)
//   uin          string  the logged-in account, digits ["10001"]
//   name         string  pet name [""]
//   petId        string  pet id ["pet" + uin]
//   feel, hunger, clean  number 0..100: mood, stamina (fuller = higher), cleanliness [50]
//   gold         int     coins [0]
//   power        int     PK power [0]
//   strength, wisdom, charm  int  attributes (ATTRIBUTES) [0]
//   schoolStage  int     school stage, picks the courses offered [1]
//   reportsLeft  int     outdoor event reports left today (PAGE_RULES "count") [10]
//   foods        [{id, name, count, price (gold each), gain (stamina per feed, [10])}]
//                BUY_FOOD buys the first entry
//   bathShop     [{id (digits), name, price, clean (gain), mood (gain)}]
//   bathStock    {itemId: count}
//   careers      [{type, name, locked [false]}]
//   options      [{scene (6100 school | 6400 work | 6700 adventure), stage (school stage for 6100,
//                  career type for 6400), name, type (subEventType), minutes, fee (gold paid at start),
//                  stamina (stamina spent at start), gold (paid at settle), reward (extra reward text "<item>+<n>";
//                  the catalogue shows work points "工分+<n>" as "工分+<n>点")}]
//   story        {id, scene, startedAt (epoch s) or startedAgo (s before load), duration (s),
//                  state [51], gold (paid at settle), name [""], reward [""]} or absent when the pet is idle
//   friends      [{uin (digits), nick, petId, power, feel, hunger, clean, strength, wisdom, charm,
//                  spark (unlit | lit | rekindle) [unlit], sparkDays [0], sparkLevel [0], hireLimit [2]}]
//   bags         [{id (code, e.g. "6100-abcdef"), owner (uin, own or a friend's), coins, exp, claimed [false]}]
//                a friend's first unclaimed bag is the code (field 21) of its PK_FRIEND_LIST row
//   visitors     [{uin (digits), nick, at (epoch s) or ago (s before load)}]: who poked the pet
//   checkinFood  int     food (first foods entry) given by the daily check-in (CHECKIN) [1]
//   checkedIn    bool    already checked in today (UTC+8) [false]
//   mails        [{id, gold, food (count of the first foods entry)}]: unclaimed mail, MAIL_CLAIM takes all
//   hires        [{uin (digits), nick, at (epoch s) or ago (s before load)}]: who hired the pet (HIRE_RECORDS)
//   expItems     [{name, action (feed | bath | friend_care | visit | poke), target, exp (per time), done [0]}]:
//                today's (UTC+8) experience tasks; each done action of that kind counts once, up to target
//   expLimit     int     today's experience cap [100]
//   expRate      number  experience multiplier [1]
//   writesBanned bool    writes are temporarily banned: FEED and DO_BATH answer 9 [false]
//
// A friend is named by uin, or where the request says "key" by uin or petId; the own pet's key is
// uin, petId or name.
// Friend care (FRIEND_FEED, DO_BATH with field 4) spends the player's own food and soap; one-click care
// (FRIEND_CARE) pays gold for the first food and the first bath item at shop price instead.
// Friend notices (NOTIFY_FED) are counted per friend. SETTLE_DETAIL {1 s story id, 2 s petId} settles a
// running PK (like PK_SETTLE) or story (like STORY_SETTLE) and answers, then and later, with the settle
// detail {1 m {3 m {1 m {2 s item, 3 v amount}}, 7 s title 胜利|失败|平局|结算|召回}}.
// DISPLAY's "total" (value 4) is the mean of feel, hunger and clean. PK: the higher power wins PK_GOLD
// coins, the lower loses them. Story ids: "<prefix>_<startedAt>_<n>", prefix 6500 for work (the only
// recallable kind), 6100 school, 6700 adventure, 6900 PK.
// SPARK_LIST answers repeated {1 m {1 v uin, 2 s nick, 3 v state (0 unlit, 1 lit, 2 rekindle), 4 v days,
// 5 v level, 6 v mutual today}}: mutual today when the player poked the friend today and the friend is
// among today's (UTC+8) visitors.
// DAILY_EXP answers {1 v gained, 2 v limit, 3 v rate x100, repeated 4 m {1 s name, 2 v done, 3 v target,
// 4 v earned, 5 s action}}: earned = min(done, target) x exp, gained = min(limit, round(sum earned x rate));
// counts start again at the UTC+8 day change.
// STORY_NARRATIVE answers {repeated 1 s line, 2 s story id} for the running story (or a settled one): what it is, how
// long it has run, how often it was encouraged, how long is left (no lines before its start). Settling (STORY_SETTLE, PK_SETTLE,
// SETTLE_DETAIL) keeps the lines and rewards (gold paid or won, and a finished story's option reward text
// when it reads "<item>+<n>"); STORY_RESULT answers
// {1 s story id, repeated 2 s line, repeated 3 m {1 s item, 2 v amount}}.
// A finished story left unsettled SELF_SETTLE_SEC (600 s) after its end is settled by the server itself
// (as STORY_SETTLE) when its status is next asked.
// STORY_START may hire a friend's pet (field 4 {1 s uin, 2 s petId}), at most hireLimit times a day (UTC+8) per
// friend; HIRE_CANCEL {1 s petId, 2 s friend key} lets it go again; HIRE_CHECK {1 s uin, 2 s petId} answers
// {1 v can hire now (0/1), 2 v hireLimit, 3 s text}.
// CHECKIN gives checkinFood of the first food once a day (UTC+8) and answers {1 v 0, 2 v that food's count
// now}; later the same day it answers an empty reply. MAIL_CLAIM answers repeated {1 m {1 s id, 2 v gold,
// 3 v food}} for the mails it took.
// Reply codes: 0 done; 1 unknown command; 2 not found / bad request (pet, friend, food, item, option,
// story, unparsable body); 3 not enough gold; 4 out of stock; 5 busy (a story or PK is running);
// 6 story not finished and not recallable; 7 nothing to do (already full, no
// reports left); 8 not enough stamina; 9 writes temporarily banned (writesBanned); 14561 career locked;
// 136202 friend already poked; 136610 no mail to claim.
package com.tencent.mobileqq.qqpet.delegate;

import io.github.welmetix.autoqqpet.net.ProtoBuf;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class PetServer {

    static final int OWN_PROFILE = 1, DISPLAY = 2, FRIEND_PROFILE = 3, FEED = 4, BUY_FOOD = 5,
            FEED_TIMES = 6, BATH_ITEM_CONFIG = 7, BATH_INVENTORY = 8, BUY_BATH_ITEM = 9, DO_BATH = 10,
            STORY_ENCOURAGE = 11, FRIEND_POKE = 12, REPORT_EVENT = 13, PAGE_RULES = 14,
            OUTDOOR_OVERVIEW = 15, STORY_START = 16, PK_STATUS = 17, PK_POWER = 18, PK_FRIEND_LIST = 19,
            PK_SETTLE = 20, STORY_SETTLE = 21, STORY_STATUS = 22, SCENE_CATALOG = 23, BAG_QUERY = 24,
            BAG_CLAIM = 25, FRIEND_FEED = 26, FRIEND_CARE = 27, NOTIFY_FED = 28, POKED_RECORDS = 29,
            OWN_BAGS = 30, ATTRIBUTES = 31, SETTLE_DETAIL = 32, CHECKIN = 33, MAIL_CLAIM = 34,
            HIRE_RECORDS = 35, SPARK_LIST = 36, DAILY_EXP = 37, STORY_NARRATIVE = 38, STORY_RESULT = 39,
            HIRE_CANCEL = 40, HIRE_CHECK = 41;

    static final int SCHOOL = 6100, WORK = 6400, ADVENTURE = 6700, PK = 6900, OUTDOOR_PAGE = 6000;
    static final int WORK_STORY_PREFIX = 6500;
    static final int PK_GOLD = 10;
    /** A finished story nobody settled is settled by the server itself this long after its end. */
    static final int SELF_SETTLE_SEC = 600;
    static final int FRIEND_PAGE_SIZE = 10;

    private static final ProtoBuf P = ProtoBuf.INSTANCE;

    /** The state the delegate answers from; set by load. */
    public static volatile PetServer current;

    public String uin;
    public String petName;
    public String petId;
    public float feel;
    public float hunger;
    public float clean;
    public long gold;
    public long power;
    public long strength, wisdom, charm;
    public long schoolStage;
    public long reportsLeft;
    public final List<Food> foods = new ArrayList<>();
    public final List<BathItem> bathShop = new ArrayList<>();
    public final Map<String, Long> bathStock = new LinkedHashMap<>();
    public final List<Career> careers = new ArrayList<>();
    public final List<Option> options = new ArrayList<>();
    public final List<Friend> friends = new ArrayList<>();
    public final List<Bag> bags = new ArrayList<>();
    public final List<Visitor> visitors = new ArrayList<>();
    public final List<Mail> mails = new ArrayList<>();
    public final List<Visitor> hires = new ArrayList<>();
    public final List<ExpItem> expItems = new ArrayList<>();
    public long expLimit;
    public double expRate;
    public boolean writesBanned;
    /** The UTC+8 epoch day the expItems counts belong to. */
    public long expDay;
    public long checkinFood;
    /** The UTC+8 epoch day of the last check-in; -1 never. */
    public long checkinDay = -1;
    /** Settled stories and PKs by id. */
    public final Map<String, Settled> settled = new LinkedHashMap<>();
    /** The running (or finished, not yet settled) story; null when idle. */
    public Story story;
    /** The running PK; null when none. */
    public Story pk;
    private int storyCount;
    private int orderCount;

    public static final class Food {
        public String id, name;
        public long count, price;
        public float gain;
    }

    public static final class BathItem {
        public String id, name;
        public long price, clean, mood;
    }

    public static final class Career {
        public long type;
        public String name;
        public boolean locked;
    }

    public static final class Option {
        public int scene;
        public long stage, type, minutes, fee, stamina, gold;
        public String name, reward;
    }

    public static final class Story {
        public String id;
        public int scene;
        public long startedAt, duration, gold;
        public int state;
        /** How many times the owner encouraged it. */
        public int encouraged;
        /** PK only: the opponent's uin. */
        public String opponent;
        /** The option's name and reward text ("" when loaded without them). */
        public String name = "", reward = "";
        /** The uin of the friend whose pet was hired for it; null when none. */
        public String hired;
    }

    /** A settled story or PK: its title (结算 | 召回 | 胜利 | 失败 | 平局), lines, rewards (item, amount), gold change. */
    public static final class Settled {
        public String title = "";
        public long gold;
        public final List<String> lines = new ArrayList<>();
        public final Map<String, Long> rewards = new LinkedHashMap<>();
    }

    public static final class Friend {
        public String uin, nick, petId;
        public long power;
        public long strength, wisdom, charm;
        public float feel, hunger, clean;
        public boolean poked, visited;
        public int notices;
        /** 0 unlit, 1 lit, 2 rekindle. */
        public int spark;
        public long sparkDays, sparkLevel;
        public long hireLimit;
        /** Times hired on hireDay (UTC+8 epoch day). */
        public long hiredToday, hireDay;
    }

    public static final class Bag {
        public String id, owner;
        public long coins, exp;
        public boolean claimed;
    }

    public static final class ExpItem {
        public String name, action;
        public long target, exp, done;
    }

    public static final class Mail {
        public String id;
        public long gold, food;
    }

    public static final class Visitor {
        public String uin, nick;
        public long at;
    }

    /** One answer: code 0 with data, or an error code with its text. */
    public static final class Reply {
        public final int code;
        public final byte[] data;
        public final String error;

        Reply(int code, byte[] data, String error) {
            this.code = code;
            this.data = data;
            this.error = error;
        }
    }

    private static final class GameError extends RuntimeException {
        final int code;

        GameError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ───────────── loading ─────────────

    public static PetServer load(File file) throws IOException, JSONException {
        return load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** Builds the state from JSON (format at the top of this file) and makes it the current one. */
    public static PetServer load(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        PetServer s = new PetServer();
        s.uin = o.optString("uin", "10001");
        s.petName = o.optString("name", "");
        s.petId = o.optString("petId", "pet" + s.uin);
        s.feel = (float) o.optDouble("feel", 50);
        s.hunger = (float) o.optDouble("hunger", 50);
        s.clean = (float) o.optDouble("clean", 50);
        s.gold = o.optLong("gold", 0);
        s.power = o.optLong("power", 0);
        s.strength = o.optLong("strength", 0);
        s.wisdom = o.optLong("wisdom", 0);
        s.charm = o.optLong("charm", 0);
        s.schoolStage = o.optLong("schoolStage", 1);
        s.reportsLeft = o.optLong("reportsLeft", 10);
        JSONArray a = o.optJSONArray("foods");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            Food f = new Food();
            f.id = j.getString("id");
            f.name = j.optString("name", "");
            f.count = j.optLong("count", 0);
            f.price = j.optLong("price", 0);
            f.gain = (float) j.optDouble("gain", 10);
            s.foods.add(f);
        }
        a = o.optJSONArray("bathShop");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            BathItem b = new BathItem();
            b.id = j.getString("id");
            b.name = j.optString("name", "");
            b.price = j.optLong("price", 0);
            b.clean = j.optLong("clean", 0);
            b.mood = j.optLong("mood", 0);
            s.bathShop.add(b);
        }
        JSONObject stock = o.optJSONObject("bathStock");
        if (stock != null) {
            for (Iterator<String> it = stock.keys(); it.hasNext(); ) {
                String id = it.next();
                s.bathStock.put(id, stock.getLong(id));
            }
        }
        a = o.optJSONArray("careers");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            Career c = new Career();
            c.type = j.getLong("type");
            c.name = j.optString("name", "");
            c.locked = j.optBoolean("locked", false);
            s.careers.add(c);
        }
        a = o.optJSONArray("options");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            Option op = new Option();
            op.scene = j.getInt("scene");
            op.stage = j.optLong("stage", 0);
            op.name = j.getString("name");
            op.type = j.optLong("type", 0);
            op.minutes = j.optLong("minutes", 30);
            op.fee = j.optLong("fee", 0);
            op.stamina = j.optLong("stamina", 0);
            op.gold = j.optLong("gold", 0);
            op.reward = j.optString("reward", "");
            s.options.add(op);
        }
        JSONObject st = o.optJSONObject("story");
        if (st != null) {
            Story story = new Story();
            story.id = st.getString("id");
            story.scene = st.optInt("scene", 0);
            story.startedAt = st.has("startedAt") ? st.getLong("startedAt") : now() - st.optLong("startedAgo", 0);
            story.duration = st.optLong("duration", 0);
            story.state = st.optInt("state", 51);
            story.gold = st.optLong("gold", 0);
            story.name = st.optString("name", "");
            story.reward = st.optString("reward", "");
            s.story = story;
        }
        a = o.optJSONArray("friends");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            Friend f = new Friend();
            f.uin = j.getString("uin");
            Long.parseLong(f.uin); // uins are numbers on the wire (poke, friend list)
            f.nick = j.optString("nick", "");
            f.petId = j.optString("petId", "");
            f.power = j.optLong("power", 0);
            f.feel = (float) j.optDouble("feel", 50);
            f.hunger = (float) j.optDouble("hunger", 50);
            f.clean = (float) j.optDouble("clean", 50);
            f.strength = j.optLong("strength", 0);
            f.wisdom = j.optLong("wisdom", 0);
            f.charm = j.optLong("charm", 0);
            f.spark = java.util.Arrays.asList("unlit", "lit", "rekindle").indexOf(j.optString("spark", "unlit"));
            if (f.spark < 0) throw new JSONException("spark: unlit, lit or rekindle");
            f.sparkDays = j.optLong("sparkDays", 0);
            f.sparkLevel = j.optLong("sparkLevel", 0);
            f.hireLimit = j.optLong("hireLimit", 2);
            s.friends.add(f);
        }
        a = o.optJSONArray("bags");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            Bag b = new Bag();
            b.id = j.getString("id");
            b.owner = j.getString("owner");
            b.coins = j.optLong("coins", 0);
            b.exp = j.optLong("exp", 0);
            b.claimed = j.optBoolean("claimed", false);
            s.bags.add(b);
        }
        s.checkinFood = o.optLong("checkinFood", 1);
        if (o.optBoolean("checkedIn", false)) s.checkinDay = today();
        a = o.optJSONArray("mails");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            Mail m = new Mail();
            m.id = j.getString("id");
            m.gold = j.optLong("gold", 0);
            m.food = j.optLong("food", 0);
            s.mails.add(m);
        }
        s.expLimit = o.optLong("expLimit", 100);
        s.expRate = o.optDouble("expRate", 1);
        s.writesBanned = o.optBoolean("writesBanned", false);
        s.expDay = today();
        a = o.optJSONArray("expItems");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            ExpItem e = new ExpItem();
            e.name = j.getString("name");
            e.action = j.getString("action");
            e.target = j.optLong("target", 1);
            e.exp = j.optLong("exp", 0);
            e.done = j.optLong("done", 0);
            s.expItems.add(e);
        }
        readVisitors(o.optJSONArray("visitors"), s.visitors);
        readVisitors(o.optJSONArray("hires"), s.hires);
        current = s;
        return s;
    }

    /** {uin, nick, at | ago} entries: who poked (visitors) or hired (hires) the pet. */
    private static void readVisitors(JSONArray a, List<Visitor> into) throws JSONException {
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            Visitor v = new Visitor();
            v.uin = j.getString("uin");
            Long.parseLong(v.uin);
            v.nick = j.optString("nick", "");
            v.at = j.has("at") ? j.getLong("at") : now() - j.optLong("ago", 0);
            into.add(v);
        }
    }

    // ───────────── requests ─────────────

    /** Answers one request of the 0x9760 service; sub -1 (or any unknown sub) is an unknown command. */
    public synchronized Reply handle(int sub, byte[] body) {
        if (sub < OWN_PROFILE || sub > HIRE_CHECK) return new Reply(1, new byte[0], "未知命令 0x9760_" + sub);
        try {
            return new Reply(0, answer(sub, new Req(body)), "");
        } catch (GameError e) {
            return new Reply(e.code, new byte[0], e.getMessage());
        }
    }

    private byte[] answer(int sub, Req q) {
        switch (sub) {
            case OWN_PROFILE:
                return new Msg().b(1, profile(uin, petName, petId)).bytes();
            case DISPLAY: {
                ownPet(q.s(1));
                byte[] kind = q.b(2);
                Msg values = new Msg();
                if (kind.length == 1 && kind[0] == 1) {
                    values.b(1, value(feel)).b(2, value(hunger)).b(3, value(clean))
                            .b(4, value((feel + hunger + clean) / 3));
                } else if (kind.length == 1 && kind[0] == 6) {
                    values.b(5, value(gold));
                } else {
                    throw new GameError(2, "未知的展示类型");
                }
                return new Msg().b(1, values).bytes();
            }
            case FRIEND_PROFILE: {
                String who = q.s(1);
                if (who.equals(uin)) {
                    return friendProfile(uin, petId, feel, hunger, clean);
                }
                Friend f = friendByKey(who);
                return friendProfile(f.uin, f.petId, f.feel, f.hunger, f.clean);
            }
            case FEED:
                return feed(q);
            case BUY_FOOD: {
                long count = q.v(1);
                if (count <= 0) throw new GameError(2, "购买数量必须大于 0");
                if (foods.isEmpty()) throw new GameError(2, "商店没有食物");
                Food f = foods.get(0);
                long cost = count * f.price;
                if (cost > gold) throw new GameError(3, "金币不足");
                gold -= cost;
                f.count += count;
                return new Msg().v(1, f.count).v(2, gold).v(3, count).v(4, cost).bytes();
            }
            case FEED_TIMES: {
                Msg m = new Msg();
                for (Food f : foods) m.b(4, new Msg().v(1, f.count).s(3, f.name).s(4, f.id));
                return m.bytes();
            }
            case BATH_ITEM_CONFIG: {
                Msg m = new Msg();
                for (BathItem b : bathShop) {
                    m.b(1, new Msg().s(1, b.name).s(2, b.id).v(5, b.price).v(6, b.clean).v(12, b.mood));
                }
                return m.bytes();
            }
            case BATH_INVENTORY: {
                Msg items = new Msg();
                for (Map.Entry<String, Long> e : bathStock.entrySet()) {
                    items.b(1, new Msg().s(1, e.getKey()).v(2, e.getValue()));
                }
                return new Msg().b(1, items).bytes();
            }
            case BUY_BATH_ITEM: {
                ownPet(q.m(1).s(3));
                Req item = q.m(3);
                BathItem b = bathItem(String.valueOf(item.v(2)));
                long count = item.v(3);
                if (count <= 0) throw new GameError(2, "购买数量必须大于 0");
                long cost = count * b.price;
                if (cost > gold) throw new GameError(3, "金币不足");
                gold -= cost;
                bathStock.put(b.id, stockOf(b.id) + count);
                return new Msg().v(1, 1).s(2, "order-" + (++orderCount)).bytes();
            }
            case DO_BATH:
                return bath(q);
            case STORY_ENCOURAGE: {
                ownPet(q.s(1));
                Story s = story(q.s(2));
                s.encouraged++;
                return done("鼓励成功");
            }
            case FRIEND_POKE: {
                Friend f = friend(String.valueOf(q.v(1)));
                if (f.poked) throw new GameError(136202, "今天已经踩过了");
                f.poked = true;
                countExp("poke");
                return done("踩了踩 " + f.nick);
            }
            case REPORT_EVENT: {
                String pid = q.s(1);
                if (pid.equals(petId)) {
                    if (reportsLeft <= 0) throw new GameError(7, "今日上报次数已用完");
                    reportsLeft--;
                    Req ev = q.m(3);
                    return done("已上报 " + ev.v(1) + "/" + ev.v(2));
                }
                Friend f = friend(q.s(2));
                if (!f.petId.equals(pid)) throw new GameError(2, "宠物不存在");
                f.visited = true;
                countExp("visit");
                return done("拜访了 " + f.nick);
            }
            case PAGE_RULES: {
                ownPet(q.s(2));
                long page = q.v(3);
                Msg m = new Msg().s(1, "{\"page\": " + page + ", \"count\": " + reportsLeft + "}");
                if (page == OUTDOOR_PAGE) {
                    TreeSet<Integer> scenes = new TreeSet<>();
                    for (Option op : options) scenes.add(op.scene);
                    for (int scene : scenes) m.b(2, new Msg().b(1, new Msg().v(1, page).v(2, scene).v(3, 1)));
                }
                return m.bytes();
            }
            case OUTDOOR_OVERVIEW: {
                long scene = q.v(1);
                ownPet(q.s(2));
                if (scene == SCHOOL) return new Msg().v(4, schoolStage).bytes();
                if (scene != WORK) throw new GameError(2, "未知场景 " + scene);
                Msg m = new Msg();
                for (Career c : careers) {
                    m.b(1, new Msg().s(1, c.name).v(4, c.locked ? 3 : 1).s(5, c.locked ? "未解锁" : "").v(20, c.type));
                }
                return m.bytes();
            }
            case SCENE_CATALOG:
                return catalog(q);
            case STORY_START:
                return q.v(1) == PK ? startPk(q) : startStory(q);
            case PK_STATUS: {
                ownPet(q.s(2));
                Story p = pk(q.s(1));
                Friend f = friend(p.opponent);
                return done("对战中 对手=" + f.nick + " 战力 " + power + ":" + f.power);
            }
            case PK_POWER: {
                String who = q.s(1);
                if (who.equals(uin) || who.equals(petId)) return powerReply(power);
                for (Friend f : friends) {
                    if (who.equals(f.uin) || who.equals(f.petId)) return powerReply(f.power);
                }
                throw new GameError(2, "好友不存在");
            }
            case PK_FRIEND_LIST: {
                int from = (int) Math.max(0, Math.min(q.v(1), friends.size()));
                int to = Math.min(from + FRIEND_PAGE_SIZE, friends.size());
                Msg m = new Msg();
                for (Friend f : friends.subList(from, to)) {
                    m.b(1, new Msg()
                            .b(1, new Msg().s(1, f.nick).s(8, f.petId))
                            .b(2, new Msg().v(1, Long.parseLong(f.uin)).s(2, f.nick))
                            .b(14, new Msg().v(4, f.power))
                            .s(21, bagCodeOf(f.uin)));
                }
                if (to < friends.size()) m.v(2, to).v(3, 1);
                else m.v(3, 0);
                return m.bytes();
            }
            case PK_SETTLE: {
                ownPet(q.s(3));
                Settled r = settlePk(pk(q.s(1)));
                return done(r.title + (r.gold > 0 ? " 金币+" + r.gold : r.gold < 0 ? " 金币" + r.gold : ""));
            }
            case SETTLE_DETAIL: {
                ownPet(q.s(2));
                String sid = q.s(1);
                Settled r;
                if (pk != null && pk.id.equals(sid)) r = settlePk(pk);
                else if (story != null && story.id.equals(sid)) r = settleStory(story);
                else r = settled.get(sid);
                if (r == null) throw new GameError(2, "没有这个故事");
                Msg grants = new Msg();
                for (Map.Entry<String, Long> e : r.rewards.entrySet()) {
                    grants.b(1, new Msg().s(2, e.getKey()).v(3, e.getValue()));
                }
                return new Msg().b(1, new Msg().b(3, grants).s(7, r.title)).bytes();
            }
            case BAG_QUERY: {
                self(q.s(1));
                Bag b = bag(q.s(3));
                String text = b.claimed ? "福袋已被领取" : "福袋里有金币 " + b.coins;
                return bagReply(b, text);
            }
            case BAG_CLAIM: {
                ownPet(q.s(2));
                Bag b = bag(q.s(3));
                String key = q.s(1);
                if (!key.isEmpty() && !isKeyOf(b.owner, key)) throw new GameError(2, "福袋不属于该主人");
                if (b.claimed) throw new GameError(7, "福袋已领过");
                b.claimed = true;
                gold += b.coins;
                return bagReply(b, "领到福袋 金币+" + b.coins);
            }
            case FRIEND_FEED: {
                ownPet(q.s(1));
                Friend f = q.s(2).isEmpty() ? friendByKey(q.s(3)) : friend(q.s(2));
                if (f.hunger >= 100) throw new GameError(7, "好友宠物已经吃饱了");
                Food food = foodInStock();
                if (food == null) throw new GameError(4, "食物不足");
                food.count--;
                f.hunger = Math.min(100, f.hunger + food.gain);
                countExp("friend_care");
                return done("代喂 " + f.nick + " " + food.name + " 体力 " + f.hunger);
            }
            case FRIEND_CARE: {
                ownPet(q.s(1));
                Friend f = friendByKey(q.s(2));
                if (f.hunger >= 100 && f.clean >= 100) throw new GameError(7, "好友宠物不需要照顾");
                // One-click care buys what it uses: the first food and the first bath item, at shop price.
                Food food = f.hunger < 100 && !foods.isEmpty() ? foods.get(0) : null;
                BathItem item = f.clean < 100 && !bathShop.isEmpty() ? bathShop.get(0) : null;
                long cost = (food != null ? food.price : 0) + (item != null ? item.price : 0);
                if (food == null && item == null) throw new GameError(2, "商店没有可用的物品");
                if (cost > gold) throw new GameError(3, "金币不足");
                gold -= cost;
                int cared = 0;
                if (food != null) {
                    f.hunger = Math.min(100, f.hunger + food.gain);
                    cared++;
                }
                if (item != null) {
                    f.clean = Math.min(100, f.clean + item.clean);
                    f.feel = Math.min(100, f.feel + item.mood);
                    cared++;
                }
                countExp("friend_care");
                return new Msg().v(1, 0).v(2, cared).s(3, "照顾了 " + f.nick + " 体力 " + f.hunger + " 清洁 " + f.clean)
                        .bytes();
            }
            case NOTIFY_FED: {
                ownPet(q.s(2));
                Friend f = friend(q.s(1));
                f.notices++;
                return done("已通知 " + f.nick);
            }
            case POKED_RECORDS:
            case HIRE_RECORDS: {
                ownPet(q.s(1));
                Msg m = new Msg();
                for (Visitor v : sub == POKED_RECORDS ? visitors : hires) {
                    m.b(1, new Msg().v(1, Long.parseLong(v.uin)).s(2, v.nick).v(3, v.at));
                }
                return m.bytes();
            }
            case OWN_BAGS: {
                ownPet(q.s(1));
                Msg m = new Msg();
                for (Bag b : bags) {
                    if (b.owner.equals(uin) && !b.claimed) m.s(1, b.id);
                }
                return m.bytes();
            }
            case CHECKIN: {
                ownPet(q.s(1));
                if (checkinDay == today()) return new byte[0];
                if (foods.isEmpty()) throw new GameError(2, "商店没有食物");
                checkinDay = today();
                foods.get(0).count += checkinFood;
                return new Msg().v(1, 0).v(2, foods.get(0).count).bytes();
            }
            case MAIL_CLAIM: {
                ownPet(q.s(1));
                if (mails.isEmpty()) throw new GameError(136610, "没有可领取的邮件");
                for (Mail mail : mails) {
                    if (mail.food > 0 && foods.isEmpty()) throw new GameError(2, "商店没有食物");
                }
                Msg m = new Msg();
                for (Mail mail : mails) {
                    gold += mail.gold;
                    if (mail.food > 0) foods.get(0).count += mail.food;
                    m.b(1, new Msg().s(1, mail.id).v(2, mail.gold).v(3, mail.food));
                }
                mails.clear();
                return m.bytes();
            }
            case HIRE_CHECK: {
                Friend f = friend(q.s(1));
                String pid = q.s(2);
                if (!pid.isEmpty() && !pid.equals(f.petId)) throw new GameError(2, "宠物不存在");
                String why = hireRefusal(f);
                return new Msg().v(1, why.isEmpty() ? 1 : 0).v(2, f.hireLimit)
                        .s(3, why.isEmpty() ? "今天还能雇 " + (f.hireLimit - hiredToday(f)) + " 次" : why).bytes();
            }
            case HIRE_CANCEL: {
                ownPet(q.s(1));
                Friend f = friendByKey(q.s(2));
                if (story == null || !f.uin.equals(story.hired)) throw new GameError(2, "没有雇佣这只宠物");
                story.hired = null;
                return done("已取消雇佣 " + f.nick);
            }
            case STORY_NARRATIVE: {
                ownPet(q.s(1));
                String sid = q.s(2);
                List<String> lines;
                if (story != null && story.id.equals(sid)) lines = narrative(story);
                else if (settled.containsKey(sid)) lines = settled.get(sid).lines;
                else throw new GameError(2, "没有这个故事");
                Msg m = new Msg();
                for (String line : lines) m.s(1, line);
                return m.s(2, sid).bytes();
            }
            case STORY_RESULT: {
                ownPet(q.s(1));
                Settled record = settled.get(q.s(2));
                if (record == null) throw new GameError(2, "故事还没有结算");
                Msg m = new Msg().s(1, q.s(2));
                for (String line : record.lines) m.s(2, line);
                for (Map.Entry<String, Long> e : record.rewards.entrySet()) {
                    m.b(3, new Msg().s(1, e.getKey()).v(2, e.getValue()));
                }
                return m.bytes();
            }
            case DAILY_EXP: {
                ownPet(q.s(1));
                rollExpDay();
                Msg items = new Msg();
                long earnedTotal = 0;
                for (ExpItem e : expItems) {
                    long earned = Math.min(e.done, e.target) * e.exp;
                    earnedTotal += earned;
                    items.b(4, new Msg().s(1, e.name).v(2, e.done).v(3, e.target).v(4, earned).s(5, e.action));
                }
                long gained = Math.min(expLimit, Math.round(earnedTotal * expRate));
                return new Msg().v(1, gained).v(2, expLimit).v(3, Math.round(expRate * 100)).bytes(items.bytes());
            }
            case SPARK_LIST: {
                ownPet(q.s(1));
                Msg m = new Msg();
                for (Friend f : friends) {
                    boolean visitedToday = false;
                    for (Visitor v : visitors) {
                        if (v.uin.equals(f.uin) && Math.floorDiv(v.at + 8 * 3600L, 86400L) == today()) visitedToday = true;
                    }
                    m.b(1, new Msg().v(1, Long.parseLong(f.uin)).s(2, f.nick).v(3, f.spark).v(4, f.sparkDays)
                            .v(5, f.sparkLevel).v(6, f.poked && visitedToday ? 1 : 0));
                }
                return m.bytes();
            }
            case ATTRIBUTES: {
                String who = q.s(1);
                if (isSelf(who)) return new Msg().v(1, strength).v(2, wisdom).v(3, charm).bytes();
                Friend f = friendByKey(who);
                return new Msg().v(1, f.strength).v(2, f.wisdom).v(3, f.charm).bytes();
            }
            case STORY_SETTLE: {
                ownPet(q.s(3));
                Settled r = settleStory(story(q.s(1)));
                return done((r.title.equals("召回") ? "已召回" : "已结算") + " 金币+" + r.gold);
            }
            case STORY_STATUS: {
                ownPet(q.s(1));
                if (story != null && now() - story.startedAt - story.duration >= SELF_SETTLE_SEC) settleStory(story);
                if (story == null) return new Msg().b(1, new byte[0]).bytes();
                Story s = story;
                return new Msg()
                        .b(1, new Msg().v(1, s.state).v(2, remaining(s)).v(3, s.duration).v(4, s.startedAt)
                                .v(5, recallable(s) ? 1 : 0))
                        .s(2, s.id).bytes();
            }
            default: // unreachable: handle answers unknown subs
                throw new GameError(1, "未知命令 0x9760_" + sub);
        }
    }

    /** While writesBanned, a write (feed, bath) is refused with the server's temporary-ban text. */
    private void writable() {
        if (writesBanned) throw new GameError(9, "操作太频繁，已被临时禁止写请求，请稍后再试");
    }

    private byte[] feed(Req q) {
        writable();
        ownPet(q.s(4));
        String foodId = q.s(11);
        Food food = null;
        if (foodId.isEmpty()) {
            for (Food f : foods) {
                if (f.count > 0) {
                    food = f;
                    break;
                }
            }
            if (food == null) throw new GameError(4, "食物不足");
        } else {
            for (Food f : foods) {
                if (f.id.equals(foodId)) food = f;
            }
            if (food == null) throw new GameError(2, "没有这种食物");
            if (food.count <= 0) throw new GameError(4, "食物不足");
        }
        if (hunger >= 100) throw new GameError(7, "宠物已经吃饱了");
        food.count--;
        hunger = Math.min(100, hunger + food.gain);
        countExp("feed");
        return done("喂了 " + food.name + " 体力 " + hunger);
    }

    /** Bathes the own pet, or with field 4 set the friend of that uin, with the player's own soap. */
    private byte[] bath(Req q) {
        writable();
        ownPet(q.s(1));
        String itemId = q.s(2);
        long count = q.v(3);
        if (count <= 0) throw new GameError(2, "数量必须大于 0");
        if (itemId.isEmpty()) {
            for (Map.Entry<String, Long> e : bathStock.entrySet()) {
                if (e.getValue() > 0) {
                    itemId = e.getKey();
                    break;
                }
            }
            if (itemId.isEmpty()) throw new GameError(4, "香皂不足");
        }
        BathItem item = bathItem(itemId);
        if (stockOf(itemId) < count) throw new GameError(4, "香皂不足");
        String target = q.s(4);
        Friend f = target.isEmpty() ? null : friend(target);
        bathStock.put(itemId, stockOf(itemId) - count);
        float newClean;
        float newFeel;
        if (f == null) {
            clean = newClean = Math.min(100, clean + item.clean * count);
            feel = newFeel = Math.min(100, feel + item.mood * count);
        } else {
            f.clean = newClean = Math.min(100, f.clean + item.clean * count);
            f.feel = newFeel = Math.min(100, f.feel + item.mood * count);
        }
        countExp(f == null ? "bath" : "friend_care");
        return new Msg().v(1, Math.round(newClean)).v(2, Math.round(newFeel)).v(3, stockOf(itemId)).v(4, count)
                .bytes();
    }

    private byte[] catalog(Req q) {
        int scene = (int) q.v(1);
        ownPet(q.s(2));
        long stage;
        if (scene == WORK) {
            stage = q.v(10);
            Career career = null;
            for (Career c : careers) {
                if (c.type == stage) career = c;
            }
            if (career == null) throw new GameError(2, "没有这个职业");
            if (career.locked) throw new GameError(14561, "未达到该职业参与要求");
        } else if (scene == SCHOOL) {
            stage = q.v(11);
        } else if (scene == ADVENTURE) {
            stage = -1;
        } else {
            throw new GameError(2, "未知场景 " + scene);
        }
        Msg m = new Msg();
        for (Option op : options) {
            if (op.scene != scene || (stage >= 0 && op.stage != stage)) continue;
            String reason = reasonNotNow(op);
            String duration = op.minutes >= 60
                    ? (op.minutes / 60) + "小时" + (op.minutes % 60 > 0 ? (op.minutes % 60) + "分钟" : "")
                    : op.minutes + "分钟";
            String cost = (op.fee > 0 ? "金币 " + op.fee + " (当前 " + gold + ") " : "")
                    + (op.stamina > 0 ? "体力 " + op.stamina : "");
            // work points ("工分+60") read as the client reads them, "<n>点"
            String reward = ((op.gold > 0 ? "金币+" + op.gold + " " : "")
                    + op.reward.replaceFirst("^工分\\+(\\d+)$", "工分+$1点")).trim();
            m.b(1, new Msg().s(1, op.name).s(6, cost.trim()).s(7, duration).s(8, reward)
                    .s(14, op.name + "，需要" + duration).v(50, reason.isEmpty() ? 1 : 0).s(51, reason)
                    .v(52, op.type));
        }
        return m.bytes();
    }

    private String reasonNotNow(Option op) {
        if (story != null) return "宠物正忙";
        if (op.fee > gold) return "金币不足";
        if (op.stamina > hunger) return "体力不足";
        return "";
    }

    private byte[] startStory(Req q) {
        int scene = (int) q.v(1);
        ownPet(q.s(2));
        if (story != null) throw new GameError(5, "宠物正忙");
        String name = q.s(6);
        long type = q.v(7);
        Option option = null;
        for (Option op : options) {
            if (op.scene == scene && op.name.equals(name) && (type <= 0 || op.type == type)) option = op;
        }
        if (option == null) throw new GameError(2, "没有这个选项");
        if (scene == WORK) {
            for (Career c : careers) {
                if (c.type == option.stage && c.locked) throw new GameError(14561, "未达到该职业参与要求");
            }
        }
        Friend hired = q.has(4) ? friend(q.m(4).s(1)) : null; // a hired friend must be a friend
        if (hired != null && !hireRefusal(hired).isEmpty()) throw new GameError(7, hireRefusal(hired));
        if (option.fee > gold) throw new GameError(3, "金币不足");
        if (option.stamina > hunger) throw new GameError(8, "体力不足");
        gold -= option.fee;
        hunger -= option.stamina;
        Story s = newStory(scene == WORK ? WORK_STORY_PREFIX : scene);
        s.scene = scene;
        s.duration = option.minutes * 60;
        s.gold = option.gold;
        s.name = option.name;
        s.reward = option.reward;
        s.hired = hired == null ? null : hired.uin;
        if (hired != null) {
            hired.hiredToday = hiredToday(hired) + 1;
            hired.hireDay = today();
        }
        story = s;
        return new Msg().s(1, s.id).bytes();
    }

    private byte[] startPk(Req q) {
        ownPet(q.s(2));
        if (pk != null) throw new GameError(5, "正在对战");
        Req selection = q.m(4);
        Friend f = friend(selection.s(2));
        String opponentPet = selection.s(1);
        if (!opponentPet.isEmpty() && !opponentPet.equals(f.petId)) throw new GameError(2, "宠物不存在");
        Story p = newStory(PK);
        p.scene = PK;
        p.opponent = f.uin;
        pk = p;
        return new Msg().s(1, p.id).bytes();
    }

    // ───────────── state helpers ─────────────

    private Story newStory(int prefix) {
        Story s = new Story();
        s.startedAt = now();
        s.id = prefix + "_" + s.startedAt + "_" + (++storyCount);
        s.state = 51;
        return s;
    }

    private void ownPet(String pid) {
        if (!pid.equals(petId)) throw new GameError(2, "宠物不存在");
    }

    /** Settles a PK once: the higher power wins PK_GOLD coins, the lower loses them. */
    private Settled settlePk(Story p) {
        Friend f = friend(p.opponent);
        pk = null;
        Settled r = new Settled();
        if (power > f.power) {
            gold += PK_GOLD;
            r.title = "胜利";
            r.gold = PK_GOLD;
            r.rewards.put("金币", (long) PK_GOLD);
        } else if (power < f.power) {
            long lost = Math.min(gold, PK_GOLD);
            gold -= lost;
            r.title = "失败";
            r.gold = -lost;
        } else {
            r.title = "平局";
        }
        r.lines.add("和 " + f.nick + " 对战（战力 " + power + ":" + f.power + "）：" + r.title);
        settled.put(p.id, r);
        return r;
    }

    /**
     * Settles the story once: a finished one pays its gold and its option's "<item>+<n>" reward; an
     * unfinished one only when recallable (work), paying gold for the time done.
     */
    private Settled settleStory(Story s) {
        long remaining = remaining(s);
        long paid = s.gold;
        if (remaining > 0) {
            if (!recallable(s)) throw new GameError(6, "故事还没有结束");
            paid = s.duration > 0 ? s.gold * (s.duration - remaining) / s.duration : 0;
        }
        gold += paid;
        story = null;
        Settled r = new Settled();
        r.title = remaining > 0 ? "召回" : "结算";
        r.gold = paid;
        r.lines.addAll(narrative(s));
        r.lines.add((remaining > 0 ? "提前召回" : "结算") + "，金币+" + paid);
        if (paid > 0) r.rewards.put("金币", paid);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.+?)\\s*\\+\\s*(\\d+)$").matcher(s.reward.trim());
        if (remaining == 0 && m.matches()) r.rewards.merge(m.group(1), Long.parseLong(m.group(2)), Long::sum);
        settled.put(s.id, r);
        return r;
    }

    private boolean isSelf(String key) {
        return key.equals(uin) || key.equals(petId) || (!petName.isEmpty() && key.equals(petName));
    }

    private void self(String key) {
        if (!isSelf(key)) throw new GameError(2, "不是本人");
    }

    /** Whether key names the player of that uin (own: uin, petId, name; a friend: uin, petId). */
    private boolean isKeyOf(String ownerUin, String key) {
        if (ownerUin.equals(uin)) return isSelf(key);
        for (Friend f : friends) {
            if (f.uin.equals(ownerUin)) return key.equals(f.uin) || key.equals(f.petId);
        }
        return false;
    }

    private Friend friendByKey(String key) {
        for (Friend f : friends) {
            if (f.uin.equals(key) || (!f.petId.isEmpty() && f.petId.equals(key))) return f;
        }
        throw new GameError(2, "好友不存在");
    }

    private Bag bag(String id) {
        for (Bag b : bags) {
            if (b.id.equals(id)) return b;
        }
        throw new GameError(2, "没有这个福袋");
    }

    private String bagCodeOf(String ownerUin) {
        for (Bag b : bags) {
            if (b.owner.equals(ownerUin) && !b.claimed) return b.id;
        }
        return "";
    }

    private Food foodInStock() {
        for (Food f : foods) {
            if (f.count > 0) return f;
        }
        return null;
    }

    private String soapInStock() {
        for (Map.Entry<String, Long> e : bathStock.entrySet()) {
            if (e.getValue() > 0) return e.getKey();
        }
        return null;
    }

    private static byte[] bagReply(Bag b, String text) {
        return new Msg().b(1, new Msg().v(11, b.coins).v(12, b.exp).b(3, new Msg().s(2, text))).bytes();
    }

    private Friend friend(String uinOfFriend) {
        for (Friend f : friends) {
            if (f.uin.equals(uinOfFriend)) return f;
        }
        throw new GameError(2, "好友不存在");
    }

    private BathItem bathItem(String id) {
        for (BathItem b : bathShop) {
            if (b.id.equals(id)) return b;
        }
        throw new GameError(2, "没有这种物品");
    }

    private long stockOf(String itemId) {
        Long n = bathStock.get(itemId);
        return n == null ? 0 : n;
    }

    private Story story(String id) {
        if (story == null || !story.id.equals(id)) throw new GameError(2, "没有这个故事");
        return story;
    }

    private Story pk(String id) {
        if (pk == null || !pk.id.equals(id)) throw new GameError(2, "没有这场对战");
        return pk;
    }

    private static long remaining(Story s) {
        return Math.max(0, s.startedAt + s.duration - now());
    }

    private static boolean recallable(Story s) {
        return s.id.startsWith(WORK_STORY_PREFIX + "_");
    }

    private static long hiredToday(Friend f) {
        return f.hireDay == today() ? f.hiredToday : 0;
    }

    /** Why the friend's pet can't be hired now; "" when it can. */
    private String hireRefusal(Friend f) {
        if (story != null && f.uin.equals(story.hired)) return "已经雇着它了";
        if (hiredToday(f) >= f.hireLimit) return "今天雇它的次数已用完";
        return "";
    }

    /** The story so far, from its state; none before it starts. */
    private static List<String> narrative(Story s) {
        List<String> lines = new ArrayList<>();
        if (now() < s.startedAt) return lines;
        long ran = Math.min(s.duration, Math.max(0, now() - s.startedAt));
        lines.add((s.name.isEmpty() ? "故事 " + s.id : "「" + s.name + "」") + "开始了");
        lines.add("已进行 " + ran / 60 + " 分钟，共 " + s.duration / 60 + " 分钟");
        if (s.encouraged > 0) lines.add("收到了主人的鼓励 " + s.encouraged + " 次");
        long left = remaining(s);
        lines.add(left > 0 ? "还剩 " + (left + 59) / 60 + " 分钟" : "已经结束");
        return lines;
    }

    /** Starts today's experience counts again after the UTC+8 day change. */
    private void rollExpDay() {
        if (expDay != today()) {
            expDay = today();
            for (ExpItem e : expItems) e.done = 0;
        }
    }

    /** One done action of that kind for today's experience tasks. */
    private void countExp(String action) {
        rollExpDay();
        for (ExpItem e : expItems) {
            if (e.action.equals(action)) e.done++;
        }
    }

    /** Today's epoch day in UTC+8. */
    private static long today() {
        return Math.floorDiv(now() + 8 * 3600L, 86400L);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ───────────── reply building ─────────────

    private static byte[] done(String message) {
        return new Msg().v(1, 0).s(3, message).bytes();
    }

    private static byte[] value(float v) {
        return new Msg().f(3, v).bytes();
    }

    private static byte[] profile(String who, String name, String pid) {
        return new Msg().s(1, who).s(5, name).s(8, pid).bytes();
    }

    /** A pet's profile as FRIEND_PROFILE gives it: the owner's uin in field 5 (read so by QQPetService.readFriendPet). */
    private static byte[] friendProfile(String who, String pid, float feel, float hunger, float clean) {
        Msg status = new Msg().b(1, value(feel)).b(2, value(hunger)).b(3, value(clean))
                .b(4, value((feel + hunger + clean) / 3));
        return new Msg().b(4, profile(who, who, pid)).b(5, new Msg().b(4, status)).bytes();
    }

    private static byte[] powerReply(long p) {
        return new Msg().b(1, new Msg().v(4, p)).bytes();
    }

    /** A message being written: varint, string, bytes and fixed32 float fields in call order. */
    private static final class Msg {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Msg v(int field, long value) {
            return put(P.fieldVarint(field, value));
        }

        Msg s(int field, String value) {
            return put(P.fieldString(field, value));
        }

        Msg b(int field, byte[] value) {
            return put(P.fieldBytes(field, value));
        }

        Msg b(int field, Msg value) {
            return b(field, value.bytes());
        }

        /** fixed32 (wire type 5), little-endian float bits. */
        Msg f(int field, float value) {
            put(P.varint(((long) field << 3) | ProtoBuf.WIRE_FIXED32));
            int bits = Float.floatToIntBits(value);
            for (int i = 0; i < 4; i++) out.write(bits >>> (8 * i));
            return this;
        }

        byte[] bytes() {
            return out.toByteArray();
        }

        /** This message's bytes followed by more already-encoded fields. */
        byte[] bytes(byte[] more) {
            put(more);
            return bytes();
        }

        private Msg put(byte[] bytes) {
            out.write(bytes, 0, bytes.length);
            return this;
        }
    }

    /** A decoded request: the first value of a field, with "" / 0 / empty message when absent. */
    private static final class Req {
        private final Map<Integer, List<ProtoBuf.WireValue>> fields;

        Req(byte[] body) {
            try {
                fields = P.parseMessage(body);
            } catch (RuntimeException e) {
                throw new GameError(2, "请求无法解析");
            }
        }

        boolean has(int field) {
            return fields.containsKey(field);
        }

        long v(int field) {
            return P.firstVarint(fields, field, 0L);
        }

        String s(int field) {
            return P.firstString(fields, field);
        }

        byte[] b(int field) {
            return P.firstBytes(fields, field);
        }

        Req m(int field) {
            return new Req(b(field));
        }
    }
}
