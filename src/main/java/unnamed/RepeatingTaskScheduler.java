/*
 * Runs one Runnable repeatedly through a Handler message loop. schedule stores the task, delay and
 * period, then calls start. start posts either a first-run message or a continue message, chosen
 * by a persisted flag. Each run message executes the task and posts the next run after
 * periodMillis, so the loop lasts until stopTask removes the pending run. Because the first-run
 * flag is kept in PreferenceStore, later schedulers that read it as set skip the initial delay and
 * wait one period instead. runTask cancels the loop and runs the task at once on the caller's
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTaskScheduler {
    /**
     * These constants match the what values written as literals in handleMessage: 0 reset, 1
     * start, 2 continue, 3 run.
     */
    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_CONTINUE = 2;
    private static final int MSG_RUN = 3;
    private Runnable task;
    /**
     * Handler() binds to the Looper of the thread that constructs the scheduler. The task
     * therefore runs on that thread, and construction needs a prepared Looper.
     */
    private Handler handler = new TimerHandler();
    private long delayMillis;
    private long periodMillis;
    /**
     * Built during field initialization, so the app context must be available when the scheduler
     * is constructed.
     */
    private PreferenceStore settings = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{},new byte[]{}));
    /**
     * Field initializers run in declaration order, so settings exists before this read.
     */
    private boolean firstRunDone = settings.getBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), false);
    /**
     * True while no loop is running. start posts only when idle, so repeated starts do not stack
     * message chains.
     */
    private boolean idle = true;

    public class TimerHandler extends Handler {
        private TimerHandler() {}

        @Override
        public void handleMessage(Message message) {
            long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
            int what = message.what;
            switch (what) {
                // Reset drops any pending run and starts the cycle again a full period from now.
                case 0:
                    removeMessages(3);
                    sendEmptyMessageDelayed(3, RepeatingTaskScheduler.getPeriodMillis(RepeatingTaskScheduler.this));
                    break;
                case 1:
                    // the first run carries the initial delay in arg1
                    Message msg = Message.obtain();
                    msg.what = 3;
                    // arg1 marks this as the first run by carrying the delay value. The int cast
                    // keeps only the low 32 bits, and the comparison in case 3 applies the same
                    // cast.
                    msg.arg1 = (int) RepeatingTaskScheduler.getDelayMillis(RepeatingTaskScheduler.this);
                    sendMessageDelayed(msg, RepeatingTaskScheduler.getDelayMillis(RepeatingTaskScheduler.this));
                    break;
                // Continue waits a full period before the next run; start uses it once the first
                // run has happened.
                case 2:
                    sendEmptyMessageDelayed(3, RepeatingTaskScheduler.getPeriodMillis(RepeatingTaskScheduler.this));
                    break;
                case 3:
                    // The task runs before the re-post, so an exception thrown by it leaves this
                    // dispatch before the next run is posted.
                    RepeatingTaskScheduler.getTask(RepeatingTaskScheduler.this).run();
                    // Runs posted with sendEmptyMessageDelayed carry arg1 0. With a delay of 5000,
                    // only the tagged first message matches here. With a delay of 0, every run
                    // matches.
                    if (message.arg1 == (int) RepeatingTaskScheduler.getDelayMillis(RepeatingTaskScheduler.this)) {
                        RepeatingTaskScheduler.triggerFirstRun(RepeatingTaskScheduler.this);
                    }
                    // Every run posts the next one, forming the loop that stopTask breaks by
                    // removing what 3 messages.
                    sendEmptyMessageDelayed(3, RepeatingTaskScheduler.getPeriodMillis(RepeatingTaskScheduler.this));
                    break;
                default:
                    break;
            }
            long tDur = System.currentTimeMillis() - tStart;
            if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        }
    }

    private void markFirstRunDone() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
        // The in-memory flag and the stored preference are set together, so this instance and
        // later ones both skip the initial delay.
        firstRunDone = true;
        settings.putBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), true);
        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }

    /**
     * These static accessors take the scheduler explicitly. TimerHandler reads the task and
     * timings through them when each message is handled, so values set by a later schedule call
     * apply from the next message on.
     */
    public static Runnable getTask(RepeatingTaskScheduler _this) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
        Runnable task = _this.task;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return task;
    }

    public static long getDelayMillis(RepeatingTaskScheduler _this) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
        long delay = _this.delayMillis;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return delay;
    }

    public static long getPeriodMillis(RepeatingTaskScheduler _this) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
        long period = _this.periodMillis;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return period;
    }

    public static void triggerFirstRun(RepeatingTaskScheduler _this) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
        _this.markFirstRunDone();
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }

    /**
     * 开始定时任务
     */
    public void start() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
        // When a loop is already running, start only logs. Whichever branch runs, idle ends up
        // false.
        if (this.idle) {
            if (!this.firstRunDone) {
                this.handler.sendEmptyMessage(1);
            } else {
                this.handler.sendEmptyMessage(2);
            }
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
        this.idle = false;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }

    /**
     * 主动触发任务
     */
    public void runTask() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
        // Cancels pending runs and sets idle, so the periodic loop stays stopped until start or
        // schedule is called again.
        stopTask();
        // Runs synchronously on the calling thread, not through the handler.
        this.task.run();
        if (!this.firstRunDone) {
            markFirstRunDone();
        }
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }

    /**
     * 结束定时任务
     */
    public void stopTask() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
        // Only run messages are removed. A pending start, continue or reset message still fires
        // and posts a new run.
        this.handler.removeMessages(3);
        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
        this.idle = true;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }

    /**
     * 设置定时任务
     * @param task 任务
     * @param delayMillis 首次执行在第一次启动后X毫秒
     * @param periodMillis 启动完成后X毫秒开始，每隔X毫秒执行一次
     */
    public void schedule(Runnable task, long delayMillis, long periodMillis) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783118L;
        // The fields are set before start, so the first message, handled later on the handler's
        // thread, reads the new values. If a loop is already running, start posts nothing, and the
        // running loop uses the new values from its next run.
        this.task = task;
        this.delayMillis = delayMillis;
        this.periodMillis = periodMillis;
        start();
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }
}
