/*
 * Zero-argument action with two modes picked by constructor: the Rule constructor (phase 0) opens
 * a delete confirmation dialog, and the Request constructor (phase 1) duplicates a request right
 * after the original and saves. Both modes share the repository, the navigator and the selected,
 * rules and dialog states.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

public final class RuleActionSupplier implements Function0 {
	public final int phase;
	public final int index;
	public final Object source;
	public final PrefsHolder repository;
	public final a01 selectedState;
	public final a01 rulesState;
	public final d52 navigator;
	public final a01 dialogState;

	@Override
	public final Object invoke() {
		int currentPhase = this.phase;
		Unit unit = Unit.INSTANCE;
		Object item = this.source;
		switch (currentPhase) {
			case 0:
				Rule rule = (Rule) item;
				String warningText = PlanScreens.getWarningText(rule);
				// Only the dialog state changes here; the confirm action is a uk1 built from the
				// index, repository, states and navigator.
				AlertDialogData alertDialogData = new AlertDialogData("删掉这条规则？", warningText, "删除", new uk1(this.index, this.repository, this.selectedState, this.rulesState, this.navigator), "取消", 160);
				this.dialogState.setValue(alertDialogData);
				return unit;
			default:
				Request original = (Request) item;
				// Selection is cleared before the list is changed.
				this.selectedState.setValue(null);
				a01 mutableState = this.rulesState;
				ArrayList mutableList = km.B0(((RuleListState) mutableState.getValue()).rules);
				// Example: index 2 in a list of five places the copy at 3 and shifts later items;
				// index 4 appends at 5, while index 5 makes add throw IndexOutOfBoundsException.
				int insertAt = this.index + 1;
				ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mutableList, 10));
				Iterator it = mutableList.iterator();
				while (it.hasNext()) {
					arrayList.add(((Request) it.next()).id);
				}
				// Every current id goes into usedIds, which newId receives when forming the copy's
				// id.
				Set usedIds = CollectionsKt.toSet(arrayList);
				PrefsHolder resourceUsageRepository = this.repository;
				// Insert a copy with a fresh id right after the original
				mutableList.add(insertAt, Request.copy(original, PrefsHolder.newId(usedIds), 0L, null, 0L, null, null, null, 0, 0, 1022));
				RuleListState updatedState = RuleListState.copy((RuleListState) mutableState.getValue(), null, mutableList, null, 5);
				PlanScreens.saveSchedule(resourceUsageRepository, this.navigator, this.dialogState, mutableState, updatedState, "已复制");
				return unit;
		}
	}

	public RuleActionSupplier(Rule rule, a01 selectedState, int index, PrefsHolder repository, d52 navigator, a01 rulesState, a01 dialogState) {
		this.phase = 0;
		this.source = rule;
		this.selectedState = selectedState;
		this.index = index;
		this.repository = repository;
		this.navigator = navigator;
		this.rulesState = rulesState;
		this.dialogState = dialogState;
	}

	public RuleActionSupplier(int index, Request original, PrefsHolder repository, a01 selectedState, a01 rulesState, d52 navigator, a01 dialogState) {
		this.phase = 1;
		this.index = index;
		this.source = original;
		this.repository = repository;
		this.selectedState = selectedState;
		this.rulesState = rulesState;
		this.navigator = navigator;
		this.dialogState = dialogState;
	}
}
