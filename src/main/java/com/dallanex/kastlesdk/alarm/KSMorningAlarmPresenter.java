package com.dallanex.kastlesdk.alarm;

/**
 * The presenter of a morning-alarm run; KSMorningAlarmReceiver makes one per run it acts on.
 */
public class KSMorningAlarmPresenter {
}
