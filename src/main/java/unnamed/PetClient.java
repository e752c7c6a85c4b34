/*
 * Client for the pet game's requests, built on one PetInfoLoader that serves as both transport and
 * session, plus a service object for requests it already offers. Most methods first call
 * ensureProfile so that the own pet id is loaded. They then either delegate to the service, or
 * build a protobuf body from numbered fields with ProtoParser.concat, send it through
 * transport.sendRequest for reads or through write for state changes, and decode the reply with
 * GameResponseParser or ProtoParser. Static variants take the client as an explicit first
 * argument, and their trailing defaults arguments are not read. Errors from sending or parsing
 * propagate to the caller, and fetchPetStatus rethrows its caught exception unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.github.welmetix.autoqqpet.net.Commands;
import io.github.welmetix.autoqqpet.net.Oidb;
import io.github.welmetix.autoqqpet.net.ProtoBuf;
import io.github.welmetix.autoqqpet.pet.FoodItem;
import io.github.welmetix.autoqqpet.pet.FriendPet;
import io.github.welmetix.autoqqpet.pet.PKPower;
import io.github.welmetix.autoqqpet.pet.PageRules;
import io.github.welmetix.autoqqpet.pet.QQPetService;

/**
 * 宠物游戏接口客户端：发包与本人宠物资料在 transport（= session，PetInfoLoader），
 * QQPetService 已有的请求交给它，其余按 net/Commands 的描述组包、解包。
 * 失败抛 ApiException（QQPetBridge.ServerError），由调用方包成结果。
 */
public final class PetClient {
    /** 好友池分页的请求模式（PK 好友列表 field 2）。 */
    static final int FRIEND_POOL_MODE = 6;
    /**
     * Upper bound on the pages fetchAllItems requests in one call, so it makes at most 20 requests
     * even if the server keeps reporting more.
     */
    static final int FRIEND_POOL_PAGES = 20;
    /** 写请求的回调等待（同发包桥的默认值）。 */
    static final long WRITE_TIMEOUT_MS = 15_000L;

    public final PetInfoLoader transport;
    /**
     * session is given the same loader as transport, so the two fields are interchangeable.
     */
    public final PetInfoLoader session;
    public final QQPetService service;

    public PetClient(PetInfoLoader transport, QQPetService service) {
        this.transport = transport;
        this.session = transport;
        this.service = service;
    }

    /** 本人 petId 还没读到时先读本人资料（两边各自缓存）。 */
    public void ensureProfile() {
        // An empty petId means the loader has not read the own profile yet, so the fetch is
        // attempted again on every call while it stays empty.
        if (transport.petId.length() == 0) {
            transport.fetchPetInfo();
        }
        // The service keeps its own pet id, so it is checked and filled separately; every body
        // that puts service.getPetId() in a field relies on this step.
        if (service.getPetId().length() == 0) {
            service.readOwnProfile();
        }
    }

    /** 本人宠物当前数值（两次 DISPLAY）；第二个参数是 Kotlin 缺省参数掩码，不用。 */
    public static PetValues fetchDefaultStats(PetClient client, int defaults) {
        // The profile must be loaded first because readValues is keyed by transport.petId.
        client.ensureProfile();
        io.github.welmetix.autoqqpet.pet.PetValues v = client.service.readValues(client.transport.petId);
        return new PetValues(v.getFeel(), v.getHunger(), v.getClean(), v.getTotal(), v.getGold());
    }

    /** 自己的食物总数。 */
    public Long cookieCount() {
        // Negative balances are clamped to zero before summing: balances 3, -1 and 2 give 5, and
        // an empty list gives 0.
        long total = 0;
        for (FoodItem item : service.readFoodItems()) {
            total += Math.max(0, item.getBalance());
        }
        return total;
    }

    /** 自己的洗护用品总数。 */
    public Long soapCount() {
        long total = 0;
        // The same clamping is applied to the inventory counts; the item-id keys are ignored.
        for (Long n : service.readBathInventory().values()) {
            total += Math.max(0, n);
        }
        return total;
    }

    /** 用自己的食物喂好友的宠物。 */
    public static String feedFriendPet(PetClient client, String uin, String key) {
        // Body fields: 1 is the own pet id, 2 the friend uin and 3 the key. The request is sent
        // once through write, and describeResult turns the raw reply into text.
        client.ensureProfile();
        byte[] body = ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, client.service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(2, uin),
                ProtoBuf.INSTANCE.fieldString(3, key));
        return GameResponseParser.describeResult(client.write(Commands.FRIEND_FEED, body));
    }

    /** 用自己的香皂给好友的宠物洗澡（DO_BATH 带好友 uin，物品由服务器取第一种有货的）。 */
    public String washFriendPet(String uin, String key) {
        ensureProfile();
        return service.useBath("", 1, uin);
    }

    /** 一键照顾好友宠物（花金币，能喂就喂、能洗就洗）；做了至少一项为 TRUE。 */
    public static Boolean oneClickCare(PetClient client, String key) {
        client.ensureProfile();
        byte[] body = ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, client.service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(2, key));
        Map reply = ProtoParser.parse(client.write(Commands.FRIEND_CARE, body));
        // TRUE only when reply field 1 is 0 and field 2 is positive: {1: 0, 2: 2} gives TRUE,
        // while {1: 0, 2: 0} or any nonzero field 1 gives FALSE.
        return ProtoParser.getLong(reply, 1) == 0 && ProtoParser.getLong(reply, 2) > 0;
    }

    /** 通知好友「我喂了你宠物」。 */
    public String notifyFed(String uin) {
        ensureProfile();
        // The field order is the reverse of feedFriendPet: the friend uin goes in field 1 and the
        // own pet id in field 2.
        byte[] body = ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, uin),
                ProtoBuf.INSTANCE.fieldString(2, service.getPetId()));
        return GameResponseParser.describeResult(write(Commands.NOTIFY_FED, body));
    }

    /** 好友池全部页（PK 好友列表），每行一个 FriendEntry；第二个参数是缺省参数掩码。 */
    public static List fetchAllItems(PetClient client, int defaults) {
        // Keyed by uin with insertion order kept, so a friend seen on several pages appears once,
        // at the position where it was first seen.
        LinkedHashMap<String, Object> byUin = new LinkedHashMap<>();
        // A null cursor marks the first page, for which no cursor field is sent.
        WireValue cursor = null;
        for (int page = 0; page < FRIEND_POOL_PAGES; page++) {
            byte[] cursorField;
            if (cursor == null) {
                cursorField = new byte[0];
            } else if (cursor.wireType == 0) {
                cursorField = ProtoParser.encodeVarintField(1, (Long) cursor.value);
            } else {
                cursorField = ProtoParser.encodeBytesField(1, (byte[]) cursor.value);
            }
            // Field 2 always carries FRIEND_POOL_MODE, and the cursor field follows it when there
            // is one.
            byte[] body = ProtoParser.concat(ProtoParser.encodeVarintField(2, FRIEND_POOL_MODE), cursorField);
            ListingPage listing = GameResponseParser.parseListingPage(
                    client.transport.sendRequest(Commands.PK_FRIEND_LIST, body));
            // The size before merging lets the stop check below detect a page that added no new
            // uin.
            int before = byUin.size();
            for (Object o : listing.entries) {
                // putIfAbsent keeps the first entry for each uin and drops later duplicates.
                byUin.putIfAbsent(((FriendEntry) o).uin, o);
            }
            // Stops when the server says no more, repeats its cursor or adds nobody new.
            if (!listing.hasMore || listing.first == null || listing.first.equals(cursor) || byUin.size() == before) {
                break;
            }
            // The next request echoes this page's first value as its cursor.
            cursor = listing.first;
        }
        // Returns a new list of the collected entries; a first page with no entries yields an
        // empty list.
        return new ArrayList<>(byUin.values());
    }

    /** 好友池（与 fetchAllItems 同一请求）。 */
    public static List listFriendPool(PetClient client, int defaults) {
        return fetchAllItems(client, defaults);
    }

    /** 踩过本人宠物的人（被踩明细），today 按东八区的今天算。 */
    public ArrayList fetchIncoming() {
        ensureProfile();
        // The body is only the own pet id in field 1, and each repeated field-1 message in the
        // reply is one visitor row.
        byte[] reply = transport.sendRequest(Commands.POKED_RECORDS,
                ProtoBuf.INSTANCE.fieldString(1, service.getPetId()));
        // today is an epoch-day number in UTC+8, which matches the 8-hour shift applied to each
        // row's time below.
        int today = DayClock.TIME_ZONE_UTC_8.currentEpochDay();
        ArrayList out = new ArrayList();
        for (Object o : ProtoParser.getMessages(GameResponseParser.parseMessage(reply), 1)) {
            Map row = (Map) o;
            long at = ProtoParser.getLong(row, 3);
            // The row time in seconds is shifted by 8 hours and floor-divided by one day: at =
            // 57600 becomes 86400, which is day 1, so 16:00 UTC already counts as the next day.
            // floorDiv also puts negative times on the right day.
            boolean isToday = Math.floorDiv(at + 8 * 3600L, 86400L) == today;
            // Field 1 is read as a number and turned into the uin string; field 2 is the nickname.
            out.add(new VisitorEntry(String.valueOf(ProtoParser.getLong(row, 1)), ProtoParser.getString(row, 2), at,
                    isToday));
        }
        return out;
    }

    /** 谁雇了本人宠物（被雇佣记录）。 */
    public ArrayList fetchHireRecords() {
        ensureProfile();
        byte[] reply = transport.sendRequest(Commands.HIRE_RECORDS,
                ProtoBuf.INSTANCE.fieldString(1, service.getPetId()));
        ArrayList out = new ArrayList();
        for (Object o : ProtoParser.getMessages(GameResponseParser.parseMessage(reply), 1)) {
            Map row = (Map) o;
            // As in fetchIncoming, the uin is numeric field 1 turned into a string, and the
            // nickname is field 2.
            String uin = String.valueOf(ProtoParser.getLong(row, 1));
            String nick = ProtoParser.getString(row, 2);
            // Field 3 is multiplied by 1000 before it goes into HireNotice, so 60 becomes 60000.
            out.add(new HireNotice(uin, nick, ProtoParser.getLong(row, 3) * 1000L));
        }
        return out;
    }

    /** 好友火花列表：状态（0 未点亮 / 1 火花中 / 2 待续火）、连续天数、等级、今天是否已互踩。 */
    public ArrayList fetchSparks() {
        ensureProfile();
        byte[] reply = transport.sendRequest(Commands.SPARK_LIST, ProtoBuf.INSTANCE.fieldString(1, service.getPetId()));
        // The enum constants are fetched once and indexed by each row's state number.
        FlameState[] states = FlameState.values();
        ArrayList out = new ArrayList();
        for (Object o : ProtoParser.getMessages(GameResponseParser.parseMessage(reply), 1)) {
            Map row = (Map) o;
            // Field 3 is narrowed to int, and any value outside the range of constant indexes,
            // such as -1 or one past the last constant, falls back to UNLIT.
            int state = (int) ProtoParser.getLong(row, 3);
            // Fields 4 and 5 are narrowed to int, and field 6 counts as true for any nonzero
            // value.
            out.add(new SparkEntry(String.valueOf(ProtoParser.getLong(row, 1)), ProtoParser.getString(row, 2),
                    state >= 0 && state < states.length ? states[state] : FlameState.UNLIT,
                    (int) ProtoParser.getLong(row, 4), (int) ProtoParser.getLong(row, 5),
                    ProtoParser.getLong(row, 6) != 0));
        }
        return out;
    }

    /** 今日经验与各项经验任务。 */
    public DailyExp fetchDailyExp() {
        ensureProfile();
        // Top-level fields 1 to 3 are single numbers, and field 4 repeats one message per
        // experience task.
        Map reply = GameResponseParser.parseMessage(
                transport.sendRequest(Commands.DAILY_EXP, ProtoBuf.INSTANCE.fieldString(1, service.getPetId())));
        ArrayList items = new ArrayList();
        for (Object o : ProtoParser.getMessages(reply, 4)) {
            Map row = (Map) o;
            // ExpItem takes string fields 1 and 5 first, then numeric fields 2, 3 and 4.
            items.add(new ExpItem(ProtoParser.getString(row, 1), ProtoParser.getString(row, 5),
                    ProtoParser.getLong(row, 2), ProtoParser.getLong(row, 3), ProtoParser.getLong(row, 4)));
        }
        // Field 3 is divided by 100.0, so 250 becomes 2.5.
        return new DailyExp(ProtoParser.getLong(reply, 1), ProtoParser.getLong(reply, 2),
                ProtoParser.getLong(reply, 3) / 100.0, items);
    }

    /** 故事（进行中或已结算）的叙事。 */
    public StoryNarrative fetchNarrative(String storyId) {
        ensureProfile();
        // The body holds the own pet id in field 1 and the story id in field 2, and every field-1
        // string in the reply becomes one narrative line.
        byte[] body = ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(2, storyId));
        return new StoryNarrative(storyId, strings(transport.sendRequest(Commands.STORY_NARRATIVE, body), 1));
    }

    /** 已结算故事的叙事与奖励；时刻只用于调用方记录。 */
    public Settlement settleStory(String storyId, long at) {
        ensureProfile();
        byte[] body = ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(2, storyId));
        // The same reply is decoded three times: rewards from repeated field 3, one string from
        // field 1, and every field-2 string through strings(). The last Settlement argument is a
        // fresh empty list.
        byte[] reply = transport.sendRequest(Commands.STORY_RESULT, body);
        ArrayList rewards = new ArrayList();
        for (Object o : ProtoParser.getMessages(GameResponseParser.parseMessage(reply), 3)) {
            Map row = (Map) o;
            rewards.add(new Reward(ProtoParser.getString(row, 1), ProtoParser.getLong(row, 2)));
        }
        return new Settlement(ProtoParser.getString(GameResponseParser.parseMessage(reply), 1), strings(reply, 2),
                rewards, new ArrayList());
    }

    /** 回包里某个字段的全部字符串。 */
    private static ArrayList strings(byte[] reply, int field) {
        ArrayList out = new ArrayList();
        // Parses the raw reply with ProtoBuf and keeps only length-delimited entries, decoded as
        // UTF-8; a field that is absent yields an empty list.
        List<ProtoBuf.WireValue> values = ProtoBuf.INSTANCE.parseMessage(reply).get(field);
        if (values != null) {
            for (ProtoBuf.WireValue v : values) {
                // Varint and other wire types stored under the same field number are skipped.
                if (v.getWireType() == 2) {
                    out.add(new String((byte[]) v.getValue(), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    /** 取消雇佣好友的宠物（petId）。 */
    public String requestText(String petId) {
        ensureProfile();
        // Sent through write, so the cancel is attempted only once.
        byte[] body = ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(2, petId));
        return GameResponseParser.describeResult(write(Commands.HIRE_CANCEL, body));
    }

    /** 好友（uin, petId）的宠物能否被雇、每日上限。 */
    public HireQuota fetchLevelInfo(String uin, String petId) {
        // The body uses only the two arguments, so no ensureProfile call comes before it.
        byte[] body = ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, uin),
                ProtoBuf.INSTANCE.fieldString(2, petId));
        Map reply = GameResponseParser.parseMessage(transport.sendRequest(Commands.HIRE_CHECK, body));
        // A nonzero field 1 becomes the boolean; field 2 (a number) and field 3 (a string) are
        // passed to HireQuota as they are.
        return new HireQuota(ProtoParser.getLong(reply, 1) != 0, ProtoParser.getLong(reply, 2),
                ProtoParser.getString(reply, 3));
    }

    /** 一个职业（careerId）的打工档位（场景 6400），每档一个 JobEntry；后两个参数取缺省（掩码），不用。 */
    public static ArrayList fetchRecords(PetClient client, long careerId, String backData, long unused, int defaults) {
        client.ensureProfile();
        // Body: scene 6400 in field 1, own pet id in field 2, backData in field 3 (null is sent as
        // an empty string), careerId in field 10 and the value 2 in field 100. parseItems turns
        // the catalog reply into the list.
        byte[] body = ProtoParser.concat(
                ProtoParser.encodeVarintField(1, 6400),
                ProtoBuf.INSTANCE.fieldString(2, client.service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(3, backData == null ? "" : backData),
                ProtoParser.encodeVarintField(10, careerId),
                ProtoParser.encodeVarintField(100, 2));
        return GameResponseParser.parseItems(client.transport.sendRequest(Commands.SCENE_CATALOG, body));
    }

    /** 本人还没领的福袋 id。 */
    public List fetchNameList() {
        ensureProfile();
        // Returns every field-1 string in the reply, one per bag id.
        return strings(transport.sendRequest(Commands.OWN_BAGS, ProtoBuf.INSTANCE.fieldString(1, service.getPetId())), 1);
    }

    /** 力量、智力、魅力（who = uin 或宠物 key）。 */
    public UserProfile fetchAttributes(String who) {
        Map reply = GameResponseParser.parseMessage(
                transport.sendRequest(Commands.ATTRIBUTES, ProtoBuf.INSTANCE.fieldString(1, who)));
        // Fields 1 to 3 fill the first three values, and the fourth is 0 because power comes only
        // from fetchProfile.
        return new UserProfile(ProtoParser.getLong(reply, 1), ProtoParser.getLong(reply, 2),
                ProtoParser.getLong(reply, 3), 0L);
    }

    /** 战力（PK_POWER），三项属性为 0。 */
    public UserProfile fetchProfile(String who) {
        // Only the power slot is filled, and no ensureProfile call is made here.
        return new UserProfile(0L, 0L, 0L, service.readPkPower(who).getPower());
    }

    /** PK 战力信息。 */
    public PKPower fetchUserInfo(String uin) {
        return service.readPkPower(uin);
    }

    /** 好友（或自己）宠物的心情、体力、清洁；第二个参数不用。 */
    public PetStatus fetchPetStatus(String who, boolean unused) {
        FriendPet pet;
        try {
            // readFriendPet is called with an empty second argument.
            pet = service.readFriendPet(who, "");
        } catch (Exception e) {
            // rethrow throws e itself, so this throw is never reached; it only lets the compiler
            // see that the method ends here.
            throw PetClient.<RuntimeException>rethrow(e);
        }
        return new PetStatus(pet.getUin(), pet.getPetId(), pet.getValues().getFeel(), pet.getValues().getHunger(),
                pet.getValues().getClean());
    }

    /** 拜访好友（上报拜访事件）。 */
    public String visitFriend(String uin, String petId) {
        ensureProfile();
        return service.visitFriend(uin, petId);
    }

    /** 向好友发起 PK，返回故事 id。 */
    public PkSession sendRequestTo(String targetUin, String targetKey) {
        ensureProfile();
        String sid = service.startPk(targetUin, targetKey);
        // A story id without the 6900_ prefix counts as a failed start and is raised as an
        // IllegalStateException that carries the returned id.
        if (!sid.startsWith("6900_")) {
            throw new IllegalStateException("PK 未开始：storyId='" + sid + "'");
        }
        return new PkSession(sid, targetUin, targetKey);
    }

    /** 结算明细：结算（PK 或故事；未完的打工为召回）并回称号与奖励，已结算的再读同一份。 */
    public ProfileData fetchPetDetail(String sid) {
        ensureProfile();
        // The body puts the story id in field 1 and the own pet id in field 2, the opposite order
        // from fetchNarrative and settleStory.
        byte[] body = ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, sid),
                ProtoBuf.INSTANCE.fieldString(2, service.getPetId()));
        return GameResponseParser.parseProfile(transport.sendRequest(Commands.SETTLE_DETAIL, body));
    }

    /** 同 fetchPetDetail（结算；明细读失败后再读一次）。 */
    public ProfileData fetchPetSummary(String sid) {
        return fetchPetDetail(sid);
    }

    /** 同 fetchPetDetail；时刻只用于调用方记录。 */
    public ProfileData fetchRecordDetail(String sid, long at) {
        return fetchPetDetail(sid);
    }

    /** 学校阶段（决定开哪些课）。 */
    public long fetchPointTotal() {
        ensureProfile();
        return service.readSchoolStage();
    }

    /** 该学校阶段的课程（场景 6100），每门一个 JobEntry。 */
    public ArrayList fetchRecordList(long stage) {
        ensureProfile();
        // Same catalog request as fetchRecords, but with scene 6100, an empty field 3, and the
        // stage in field 11 instead of a career in field 10.
        byte[] body = ProtoParser.concat(
                ProtoParser.encodeVarintField(1, 6100),
                ProtoBuf.INSTANCE.fieldString(2, service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(3, ""),
                ProtoParser.encodeVarintField(11, stage),
                ProtoParser.encodeVarintField(100, 2));
        return GameResponseParser.parseItems(transport.sendRequest(Commands.SCENE_CATALOG, body));
    }

    /** 打工职业列表。 */
    public List fetchEntries() {
        ensureProfile();
        return service.readWorkCareers();
    }

    /** 自己的食物（各种的库存）。 */
    public List fetchRankings() {
        return service.readFoodItems();
    }

    /** 自己的洗护用品库存：物品 id → 数量。 */
    public LinkedHashMap getValueMap() {
        // Returns a new LinkedHashMap filled from the service's map, keeping that map's iteration
        // order.
        return new LinkedHashMap<>(service.readBathInventory());
    }

    /** 每日签到领食物：领后的饼干（第一种食物）数；空回包（今天已领过）为 null。 */
    public Long fetchMailStatus() {
        ensureProfile();
        // Sent once through write. An empty reply maps to null; otherwise field 2 of the parsed
        // reply is returned boxed.
        byte[] reply = write(Commands.CHECKIN, ProtoBuf.INSTANCE.fieldString(1, service.getPetId()));
        return reply.length == 0 ? null : Long.valueOf(ProtoParser.getLong(GameResponseParser.parseMessage(reply), 2));
    }

    /** 买饼干（商店第一种食物）count 个，回包的余额、金币、买到数与花费。 */
    public String buyCookies(int count) {
        return service.buyFood(count);
    }

    /** 买洗护用品 itemId count 个。 */
    public String buySoap(int count, String itemId) {
        ensureProfile();
        return service.buyBathItem(itemId, count);
    }

    /** 喂本人宠物（服务器取第一种有货的食物）。 */
    public String sendFeedRequest() {
        ensureProfile();
        return service.feed("");
    }

    /** 给本人宠物洗一次澡，回原始回包（field 1 = 洗后清洁）；物品为空时服务器取第一种有货的。 */
    public byte[] sendRawRequest(String itemId, String extra) {
        ensureProfile();
        // Body: own pet id, item id, count 1 in field 3 and extra in field 4. The reply is
        // returned as raw bytes, with no decoding.
        byte[] body = ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(2, itemId),
                ProtoParser.encodeVarintField(3, 1),
                ProtoBuf.INSTANCE.fieldString(4, extra));
        return write(Commands.DO_BATH, body);
    }

    /** 户外页面规则（page 6000）：剩余次数与可上报的路径。 */
    public PageRules fetchRules(long page) {
        ensureProfile();
        return service.readPageRules(page);
    }

    /** 上报一条页面路径（page, event, c）的启动事件。 */
    public static String submitPath(PetClient client, long page, long event, long c) {
        client.ensureProfile();
        // Delegates to the service with an empty last argument, and no body is built here.
        return client.service.reportEvent(page, event, c, "");
    }

    /** 改变游戏状态的请求只发一次（不像读那样遇空回包重试）。 */
    private byte[] write(Oidb request, byte[] body) {
        // Sends through the loader's client with WRITE_TIMEOUT_MS, 15 seconds.
        return transport.client.writeOnce(request, body, WRITE_TIMEOUT_MS);
    }

    /** 原样抛出（调用方不声明受检异常）。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
        // unchanged, and callers write throw rethrow(e) so the compiler sees the method end.
        throw (T) thrown;
    }
}
