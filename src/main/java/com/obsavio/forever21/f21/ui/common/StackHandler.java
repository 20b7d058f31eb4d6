package com.obsavio.forever21.f21.ui.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stack Handler
 * 현재 창 백그라운드 추적을 위한 Stack Handler 클래스
 */
public class StackHandler {

	/**
	 * Static and shared by all instances; the first StackHandler creates it.
	 */
	private static Map<String, List<Map<String, String>>> section;

	public StackHandler() {
		if(section == null) {
			section = new HashMap<>();
		}
	}

	public void put(String section, Map<String, String> item) {
		List<Map<String, String>> stack =  StackHandler.section.get(section);

		if(stack == null) {
			stack =  new ArrayList<>();
			replaceStack(section, stack);
		}

		stack.add(item);
	}

	public void replaceStack(String section, List<Map<String, String>> replaceStack) {
		StackHandler.section.put(section, replaceStack);
	}

	/**
	 * An absent section yields a fresh list that is not stored, so adding to it has no effect.
	 */
	public List<Map<String, String>> getStack(String section) {
		List<Map<String, String>> stack =  StackHandler.section.get(section);

		if(stack == null) {
			stack =  new ArrayList<>();
		}
		return stack;
	}

	/**
	 * Returns null for an absent or empty section. Otherwise it removes and returns the top entry.
	 */
	public Map<String, String> pop(String section) {
		Map<String, String> map;

		List<Map<String, String>> stack =  StackHandler.section.get(section);

		if(stack == null || stack.size() <= 0) {
			map = null;
		} else {
			map = stack.get(stack.size() - 1);

			stack.remove(stack.size() - 1);

			replaceStack(section, stack);
		}

		return map;
	}

	/**
	 * Every stored entry must have a "className" key or the lookup throws. The returned map is the
	 * stored one, so edits to it persist. A class not yet in the stack is appended.
	 */
	public Map<String, String> getCurrentStatus(String section, String className) {
		List<Map<String, String>> stack =  StackHandler.section.get(section);
		Map<String, String> temp = null;

		if(stack == null) {
			stack =  new ArrayList<>();
			temp = new HashMap<>();
			temp.put("className", className);
			stack.add(temp);
		} else {
			for(Map<String, String> map : stack) {
				if(map.get("className").equals(className)) {
					temp = map;
					break;
				}
			}

			if(temp == null) {
				temp = new HashMap<>();
				temp.put("className", className);
				stack.add(temp);
			}
		}

		replaceStack(section, stack);

		return temp;
	}

	public void saveCurrentStatus(String section, String className, Map<String, String> item) {
		List<Map<String, String>> stack =  StackHandler.section.get(section);

		if(stack == null) {
			stack =  new ArrayList<>();
			item.put("className", className);
			stack.add(item);
		} else {
			String temp = item.get("className");

			if(temp == null) {
				item.put("className", className);
				stack.add(item);
			} else {
				stack.remove(stack.size() - 1);
				stack.add(item);
			}
		}

		replaceStack(section, stack);
	}

	/**
	 * The top entry is removed even when it yields no class. Null comes back for an empty stack, a
	 * blank name or an unknown class.
	 */
	public Class<?> getPrevious(String section) {
		Class<?> c = null;

		// 가장 최근 클레스명
		List<Map<String, String>> stack =  StackHandler.section.get(section);

		if(stack != null && stack.size() >= 1) {
			Map<String, String> map = stack.get(stack.size() - 1);
			stack.remove(stack.size() - 1);

			String className = map.get("className");

			if(className != null && !className.equals("")) {
				try {
					c = Class.forName(className);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		}

		return c;
	}
}
