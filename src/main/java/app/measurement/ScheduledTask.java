/*
 * Runnable queued on a WorkerThread for a ServiceConnector, with taskId choosing the work. Task 0
 * handles inactivity: after checkOnWorker, it disconnects if still connected. Every other id only
 * logs that queued tasks have waited a long time.
 */
package app.measurement;

public final class ScheduledTask extends ScheduledWork {
    public final int taskId;
    public final ServiceConnector service;

    public ScheduledTask(ServiceConnector service, WorkerThread workerThread, int taskId) {
        super(workerThread);
        this.taskId = taskId;
        this.service = service;
    }

    @Override
    public final void run() {
        final int taskId = this.taskId;
        final ServiceConnector service = this.service;
        switch (taskId) {

            case 0:
                service.checkOnWorker();
                if (service.isConnected()) {
                    service.getLogger().verbose.log("Inactivity, disconnecting from the service");
                    service.disconnect();
                }
                break;

            default:
                service.getLogger().warning.log("Tasks have been queued for a long time");
                break;

        }
    }
}
