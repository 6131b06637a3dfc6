package com.torroria.appcore.framework.app

import android.app.Activity

/**
 * The app's activity stack, kept by DefaultActivityLifecycle: an activity is pushed when created
 * and removed when destroyed. Activities whose simple class name is in ignoredClassesName are not
 * kept. Names passed to the kill methods are simple class names.
 */
class ActivityTask private constructor() {

    val ignoredClassesName: MutableSet<String> = HashSet()

    internal val activities = ArrayList<Activity>()

    internal fun add(activity: Activity) {
        if (activity.javaClass.simpleName !in ignoredClassesName) activities.add(activity)
    }

    internal fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * The most recently created activity that is still alive.
     */
    fun currentActivity(): Activity = activities.last()

    fun isExistSpecifiedActivity(cls: Class<*>): Boolean = activities.any { it.javaClass == cls }

    /**
     * Finishes every activity with this simple class name.
     */
    fun killWithName(simpleName: String) {
        finishWhere { it.javaClass.simpleName == simpleName }
    }

    /**
     * Finishes every activity except those with this simple class name.
     */
    fun killOtherWithName(simpleName: String) {
        finishWhere { it.javaClass.simpleName != simpleName }
    }

    /**
     * Finishes every activity except those of the given class.
     */
    fun killOthersActivity(cls: Class<*>) {
        finishWhere { it.javaClass != cls }
    }

    /**
     * Leaves the app by finishing all its activities; the process itself is left to the system.
     */
    fun appExit() {
        finishWhere { true }
    }

    private fun finishWhere(predicate: (Activity) -> Boolean) {
        val targets = activities.filter(predicate)
        activities.removeAll(targets)
        targets.forEach { it.finish() }
    }

    companion object {
        private val instance = ActivityTask()

        @JvmStatic
        fun getInstance(): ActivityTask = instance
    }
}
