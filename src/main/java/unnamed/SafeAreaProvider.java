/*
 * Collects static values for Compose layout code alongside two unrelated helpers: choosing a
 * friend to hire, and writing or reading the career catalog snapshot as JSON. pickHireCandidate
 * reads PK opponents from session.service, orders them by power and filters them by the hire list
 * and FriendPolicy. Only then does it call hireRefusal, which asks session.fallbackClient about
 * one friend at a time. careersToJson and parseCareers use the same field names, so a map written
 * by one reads back through the other, with keys turned into Long and the "at" time not read back.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/*
 * R8 合并的静态成员：Compose 的对齐（VERTICAL_MID = Alignment.CenterVertically，HORIZONTAL_MID/HORIZONTAL_SIZE =
 * CenterHorizontally，CENTER，TOP_START）与 ComposeUiNode 的 setter（FIFTEEN 测量策略、FOURTEEN 局部量、
 * SIXTEEN_ALT 键哈希、THIRTEEN 修饰符）。
 */
public final class SafeAreaProvider {
    public static final VerticalBias VERTICAL_MID = new VerticalBias(0f);

    private SafeAreaProvider() {
    }

    /**
     * 雇佣对象：PK 对手列表（好友）按加成（战力）从高到低，第一个 FriendPolicy 放行（不是自己、不在黑名单/自动黑名单、
     * 白名单为空或在内）、雇佣指定名单（hire_list）为空或在内、有宠物编号、且服务器的雇佣检查（hirecheck）说今天还能雇的，返回 (uin, petId)；没有时为 null。
     * selfName 只进日志；后三个参数取缺省（mask），不用。
     */
    public static kotlin.Pair pickHireCandidate(Session2 session, io.github.welmetix.autoqqpet.pet.FriendPolicy policy,
            String selfName, Logger2 log, long unused, int unusedCount, Object unusedFilter, int mask) {
        io.github.welmetix.autoqqpet.pet.QQPetService service = session.service;
        String self = service.selfUin();
        java.util.List<io.github.welmetix.autoqqpet.pet.QQPetService.PkOpponent> friends =
                new java.util.ArrayList<>(service.readPkOpponents(6, 20));
        // Highest power comes first. List.sort is stable, so equal powers keep the service's
        // order: powers 300, 500a, 500b become 500a, 500b, 300.
        friends.sort((a, b) -> Long.compare(b.getPower(), a.getPower()));
        // Without a policy the hire list is an empty set, which the loop treats as no restriction.
        java.util.Set<String> only = policy != null
                ? io.github.welmetix.autoqqpet.pet.FriendPolicy.parseNonEmptySet(policy.prefs.getString("hire_list", ""))
                : java.util.Collections.emptySet();
        for (io.github.welmetix.autoqqpet.pet.QQPetService.PkOpponent friend : friends) {
            // Cheap local checks run first: an empty pet id, or a uin outside a non-empty hire
            // list, skips the friend without any server call.
            if (friend.getPetId().isEmpty() || !only.isEmpty() && !only.contains(friend.getUin())) {
                continue;
            }
            // Eligibility is also checked before the network request, so only friends that pass
            // every local check cost a hirecheck call.
            if (policy != null && !policy.isEligible(friend.getUin(), self)) {
                continue;
            }
            // The loop stops at the first friend with no refusal, so server calls happen one by
            // one and end as soon as one succeeds.
            String refusal = hireRefusal(session, friend);
            if (refusal != null) {
                log.invoke("\ud83e\udd1d " + friend.getUin() + " 不能雇（" + refusal + "），换下一个");
                continue;
            }
            log.invoke("\ud83e\udd1d " + selfName + " 雇佣候选：" + friend.getUin());
            return new kotlin.Pair(friend.getUin(), friend.getPetId());
        }
        // Null when the opponent list is empty or every friend was filtered out or refused.
        return null;
    }

    /** 服务器的雇佣检查（PetClient.fetchLevelInfo，同 hirecheck）：今天还能雇时为 null，否则是原因。 */
    private static String hireRefusal(Session2 session, io.github.welmetix.autoqqpet.pet.QQPetService.PkOpponent friend) {
        try {
            HireQuota quota = session.fallbackClient.fetchLevelInfo(friend.getUin(), friend.getPetId());
            // A false canHire turns quota.text into the refusal reason that goes into the log.
            return quota.canHire() ? null : quota.text;
        } catch (Throwable t) {
            // Any Throwable, network failure included, becomes a refusal rather than escaping, so
            // one failing friend only moves the search on. The class name stands in when the
            // message is null.
            return t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName();
        }
    }

    public static final ug HORIZONTAL_MID = new ug();
    /**
     * Same instance as HORIZONTAL_MID, not a copy.
     */
    public static final ug HORIZONTAL_SIZE = HORIZONTAL_MID;
    public static final ug CENTER = new ug();
    public static final ug TOP_START = new ug();

    /**
     * FIFTEEN and THIRTEEN pass node and value unchanged to the matching LayoutNode setter and
     * return what it returns.
     */
    public static final Function2 FIFTEEN = (node, value) -> LayoutNode.SET_MEASURE_POLICY.invoke(node, value);
    public static final Function2 FOURTEEN = (node, value) -> kotlin.Unit.INSTANCE;
    public static final Function2 SIXTEEN_ALT = (node, value) -> kotlin.Unit.INSTANCE;
    public static final Function2 THIRTEEN = (node, value) -> LayoutNode.SET_MODIFIER.invoke(node, value);

    /** Column 的水平对齐（Alignment.Start），ContentLambda4 的叫法。 */
    public static final ug COLUMN_ALIGNMENT = new ug();
    /** ComposeUiNode 的 setter，ContentLambda4 的叫法。 */
    public static final Function2 SET_MEASURE_POLICY = FIFTEEN;
    /**
     * The SET_* names are aliases of the numbered lambdas above, so each pair of names refers to
     * one object.
     */
    public static final Function2 SET_LOCAL_MAP = FOURTEEN;
    public static final Function2 SET_KEY_HASH = SIXTEEN_ALT;
    public static final Function2 SET_MODIFIER = THIRTEEN;
    /** Row 的竖直对齐（Alignment.Top、CenterVertically）与 Box 的 TopStart，ContentLambda4 的叫法。 */
    public static final ug DEFAULT_ROW_ALIGNMENT = TOP_START;
    public static final ug CENTER_ROW_ALIGNMENT = new ug(android.view.Gravity.CENTER_VERTICAL);
    /**
     * DEFAULT_ROW_ALIGNMENT and BOX_ALIGNMENT share the TOP_START instance.
     */
    public static final ug BOX_ALIGNMENT = TOP_START;

    /** 岗位目录快照的 JSON（{"careers":[{"id","name","jobs":[JobEntry 各字段]}],"at"}），AutoQqPet/CareerRefresher 写进 SnapshotCache。 */
    public static String careersToJson(java.util.Map careers, long at) throws org.json.JSONException {
        org.json.JSONArray arr = new org.json.JSONArray();
        for (Object o : careers.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) o;
            kotlin.Pair group = (kotlin.Pair) e.getValue();
            org.json.JSONArray jobs = new org.json.JSONArray();
            for (Object j : (java.util.List) group.getSecond()) {
                JobEntry job = (JobEntry) j;
                // Two fields are renamed on the way out: subEventType becomes sub and timeText
                // becomes time, and parseCareers reads the same short names. A null text field is
                // left out by JSONObject.put and comes back from optString as an empty string.
                jobs.put(new org.json.JSONObject().put("name", job.name).put("sub", job.subEventType).put("canDo", job.canDo)
                        .put("cost", job.cost).put("time", job.timeText).put("reward", job.reward).put("reason", job.reason)
                        .put("extra", job.extra).put("detail", job.detail).put("img", job.img));
            }
            // Number.longValue turns an Integer key into a long, so parseCareers always hands back
            // Long keys.
            arr.put(new org.json.JSONObject().put("id", ((Number) e.getKey()).longValue()).put("name", group.getFirst()).put("jobs", jobs));
        }
        // parseCareers never reads "at".
        return new org.json.JSONObject().put("careers", arr).put("at", at).toString();
    }

    /** careersToJson 的反向：职业号 → kotlin.Pair(职业名, JobEntry 列表)；读不出时为空。 */
    public static java.util.LinkedHashMap parseCareers(String text) {
        java.util.LinkedHashMap out = new java.util.LinkedHashMap();
        try {
            // A missing "careers" array yields an empty map; text that is not JSON throws and is
            // caught below.
            org.json.JSONArray arr = new org.json.JSONObject(text).optJSONArray("careers");
            for (int i = 0; arr != null && i < arr.length(); i++) {
                org.json.JSONObject c = arr.getJSONObject(i);
                java.util.List jobs = new java.util.ArrayList();
                org.json.JSONArray ja = c.optJSONArray("jobs");
                for (int k = 0; ja != null && k < ja.length(); k++) {
                    org.json.JSONObject j = ja.getJSONObject(k);
                    // Missing fields fall back to optString's empty string, optLong's 0 and
                    // optBoolean's false.
                    jobs.add(new JobEntry(j.optString("name"), j.optLong("sub"), j.optBoolean("canDo"), j.optString("cost"),
                            j.optString("time"), j.optString("reward"), j.optString("reason"), j.optString("extra"),
                            j.optString("detail"), j.optString("img")));
                }
                // A missing or non-numeric id throws, which ends the parse: careers already put
                // stay in the map and later ones are dropped. A repeated id replaces the earlier
                // value but keeps its first position.
                out.put(c.getLong("id"), new kotlin.Pair(c.optString("name"), jobs));
            }
        } catch (org.json.JSONException | RuntimeException e) {
            // 空串或不是这个形状：当没有快照
        }
        // Returns a possibly partial map, never null.
        return out;
    }
}
