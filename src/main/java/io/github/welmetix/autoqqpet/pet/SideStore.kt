/*
 * Backs up settings, daily progress and friend-list keys by broadcasting JSON built with
 * PreferenceStore.buildStoreIntent, and takes restores back through a registered receiver. install
 * must succeed first: it stores the context that every send method needs, and without it they
 * return silently. requestRestore sends a "both" request and blocks on a latch until the receiver
 * counts it down or the wait times out. The receiver writes newer settings straight into the
 * autoqqpet_settings preferences and stashes the daily and friends JSON, which takePendingDaily
 * and takePendingFriends each hand out once.
 */
package io.github.welmetix.autoqqpet.pet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.util.Log
import org.json.JSONObject
import unnamed.PreferenceStore
import unnamed.RestoreCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 模块 App 侧备份：设置、当日进度与好友名单以广播交给模块 App 保存，
 * 需要时再向它取回（回填经 [receiver] 送达）。
 */
object SideStore {

    private const val TAG = "SideStore"
    private const val ASK_WAIT_MS = 2500L   // 等模块 App 回填的最长时间
    /**
     * Replaced on each requestRestore; the receiver counts down whichever latch is current when a
     * reply lands.
     */
    private var latch = CountDownLatch(1)
    @Volatile private var appCtx: Context? = null
    @Volatile private var installed = false
    /** 本轮存活期间是否收到过主存回填。 */
    @Volatile var restored = false
        private set
    // 当日进度备份的最小间隔（force 时不受此限）
    private const val PUSH_MIN_MS = 50_000L
    @Volatile private var lastPush = 0L
    // 收到的主存备份先暂存，由 takePending* 取走
    @Volatile private var pendingDailyJson: String? = null
    @Volatile private var pendingFriendsJson: String? = null

    /** 注册主存回填接收端，只做一次。注册失败 = 本次只用本地值。 */
    fun install(appCtx: Context) {
        // A failed registration leaves installed false, so a later call tries again.
        if (installed) return
        this.appCtx = appCtx
        runCatching {
            // The permission argument limits delivery to senders holding that permission;
            // RECEIVER_EXPORTED lets broadcasts from other apps reach it.
            appCtx.registerReceiver(receiver, IntentFilter("io.github.welmetix.autoqqpet.STORE"),
                "io.github.welmetix.autoqqpet.permission.BROADCAST", null, Context.RECEIVER_EXPORTED)
            installed = true
        }.onFailure {
            Log.d("Autoqqpet/$TAG", "主存接收端注册失败（本次只用本地存储）：${it.message?.take(60)}")
        }
    }

    val channelInstalled: Boolean get() = installed

    /** 向模块 App 索要设置与当日进度的备份，最多等 [ASK_WAIT_MS]；取回了返回 true。 */
    fun requestRestore(context: Context): Boolean {
        install(context)
        if (!installed) return false  // 没有主存接收端，用本地值
        // A fresh latch means an earlier reply, which counted down the old one, cannot end this
        // wait at once.
        latch = CountDownLatch(1)
        try {
            context.sendBroadcast(PreferenceStore.buildStoreIntent(null, null, null, "both", null, 0))
        } catch (e: Throwable) {
        }
        // A timeout or an interrupted wait gives false; otherwise the result is restored, which
        // stays true once any accepted reply has arrived.
        val got = if (runCatching { latch.await(ASK_WAIT_MS, TimeUnit.MILLISECONDS) }.getOrDefault(false)) {
            restored
        } else false
        if (got) Log.i("Autoqqpet/$TAG", "🗂 已向模块 App 取回主存备份（设置与当日进度）")
        else Log.d("Autoqqpet/$TAG", "本次未取到主存备份（继续用本地值，稍后照常上交）")
        return got
    }

    /** 请模块 App 重新发回设置。 */
    fun refreshSettings() {
        val ctx = appCtx ?: return
        if (!installed) return
        try {
            ctx.sendBroadcast(PreferenceStore.buildStoreIntent(null, null, null, "settings", null, 0))
        } catch (e: Throwable) {
        }
    }

    /** 把当日进度（除 events 外的全部键）备份到主存；非 force 时受 [PUSH_MIN_MS] 节流。 */
    fun backupDaily(p: SharedPreferences, force: Boolean = false) {
        val ctx = appCtx ?: return
        val now = System.currentTimeMillis()
        // Example: with lastPush at 0, a non-forced call at 30000 ms is dropped, while one at
        // 50000 ms goes through; lastPush is set before sending, so a failed send still counts.
        if (!force && now - lastPush < PUSH_MIN_MS) return
        lastPush = now
        val json = JSONObject()
        // Null values and the "events" key are left out.
        p.all.forEach { (k, v) ->
            if (v != null && k != "events") json.put(k, v)
        }
        try {
            ctx.sendBroadcast(PreferenceStore.buildStoreIntent(null, json.toString(), null, null, null, 0))
        } catch (e: Throwable) {
        }
    }

    /** 把名单类键（whitelist/blacklist/auto:/last.pk/roster 开头）备份到主存。 */
    fun backupFriends(p: SharedPreferences) {
        val ctx = appCtx ?: return
        val json = JSONObject()
        p.all.forEach { (k, v) ->
                    if (v == null) return@forEach
                    // Matching is by prefix, so keys such as "whitelist2" or "roster.x" are
                    // included; unlike backupDaily this is not throttled.
                    if (k.startsWith("whitelist") || k.startsWith("blacklist")
                        || k.startsWith("auto:") || k.startsWith("last.pk")
                        || k.startsWith("roster")) json.put(k, v)
                }
        try {
            ctx.sendBroadcast(PreferenceStore.buildStoreIntent(null, null, json.toString(), null, null, 0))
        } catch (e: Throwable) {
        }
    }

    /** 把白名单内的设置与 auto_on 备份到主存。 */
    fun backupSettings(p: SharedPreferences) {
        val ctx = appCtx ?: return
        val json = JSONObject()
        p.all.forEach { (k, v) ->
            if (v != null && (k in PreferenceStore.keys || k == "auto_on")) json.put(k, v)
        }
        try {
            ctx.sendBroadcast(PreferenceStore.buildStoreIntent(json.toString(), null, null, null, null, 0))
        } catch (e: Throwable) {
        }
    }

    /** 接收主存回填：设置直接灌回，当日进度与名单暂存。 */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Replies without this sender extra are ignored entirely and do not count down the
            // latch, so requestRestore waits out the full timeout.
            if (intent.getStringExtra("from") != "com.juwanh.autoqqpet") return
            var imported = false
            intent.getStringExtra("settings_json")?.let { json ->
                val n = applySettings(context, json)
                if (n > 0) {
                    Log.i("Autoqqpet/$TAG", "🗂 主存里有 $n 项设置比本地新，已灌回（改了就会下一轮生效）")
                    imported = true
                }
            }
            // A later reply overwrites any stash not yet taken.
            intent.getStringExtra("daily_json")?.let { pendingDailyJson = it }
            intent.getStringExtra("friends_json")?.let { pendingFriendsJson = it }
            // Set for any accepted reply, even one carrying no extras.
            restored = true
            latch.countDown()
            // 有设置被灌回时通知外面
            if (imported) try {
                onRestored?.onRestore()
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * 收主存灌回的配置，按类型写回本地 SP——只写与本地值不同的键。
     * 返回灌了几项。
     */
    private fun applySettings(context: Context, json: String): Int {
        var n = 0
        val sp = context.getSharedPreferences("autoqqpet_settings", Context.MODE_PRIVATE)
        // Malformed JSON is treated as an empty object, so nothing is written and 0 is returned.
        val obj = runCatching { JSONObject(json) }.getOrDefault(JSONObject())
        val ed = sp.edit()
        val cur = sp.all
        for (k in obj.keys()) {
            val v = obj.get(k)
            // 与本地值相同就跳过
            when (v) {
                is Boolean -> if ((cur[k] as? Boolean) == v) continue
                is String -> if ((cur[k] as? String) == v) continue
                is Number -> {
                    val old = cur[k] as? Number
                    if (old != null && old.toLong() == v.toLong()) continue
                }
            }
            // Keys in longKeys are always stored as Long even when JSON parsed them as Int, e.g.
            // 30 becomes 30L, so a later getLong does not hit a ClassCastException.
            if (k in PreferenceStore.longKeys && v is Number) ed.putLong(k, v.toLong())
            else if (v is Int) ed.putInt(k, v)
            else if (v is Long) ed.putLong(k, v)
            else if (v is Boolean) ed.putBoolean(k, v)
            else if (v is String) ed.putString(k, v)
            n++
        }
        // All changed keys go out in one batched, asynchronous apply.
        if (n > 0) ed.apply()
        return n
    }

    /**
     * Sends a diagnostic snapshot in the fifth argument; a failure is only logged.
     */
    fun sendDiag(snap: String) {
        val ctx = appCtx ?: return
        runCatching {
            ctx.sendBroadcast(PreferenceStore.buildStoreIntent(null, null, null, null, snap, 0))
        }.onFailure { Log.d("Autoqqpet/$TAG", "诊断快照送不出去：${it.message?.take(60)}") }
    }

    /** 回填的设置有变化时调用。 */
    @Volatile var onRestored: RestoreCallback? = null

    /** 取走暂存的当日进度备份（取后清空）。 */
    fun takePendingDaily(): String? {
        // Take-and-clear: a second call returns null until a new reply arrives.
        val json = pendingDailyJson
        pendingDailyJson = null
        return json
    }

    /** 取走暂存的名单备份（取后清空）。 */
    fun takePendingFriends(): String? {
        val json = pendingFriendsJson
        pendingFriendsJson = null
        return json
    }
}
