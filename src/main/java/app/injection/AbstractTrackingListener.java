package app.injection;

import app.device.jobs.JobEntryPoint;
import component.BaseListener;

/**
 * Combines the job entry point with the base listener. It declares no members.
 */
public abstract class AbstractTrackingListener implements JobEntryPoint, BaseListener {
}
