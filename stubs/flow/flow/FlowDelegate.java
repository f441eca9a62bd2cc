// Stand-in for Square Flow's flow.FlowDelegate (0.10-0.12 API), which no registry serves: ties a
// Flow to an activity's life: kept across a configuration change, restored from saved state,
// dispatching only while the activity is resumed, and offered as the activity's "flow" service.
package flow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public final class FlowDelegate {
    /** The key under which the history is saved in the activity's state. */
    static final String HISTORY_KEY = FlowDelegate.class.getSimpleName() + "_history";

    public static final class NonConfigurationInstance {
        final Flow flow;

        NonConfigurationInstance(Flow flow) {
            this.flow = flow;
        }
    }

    /**
     * Takes the Flow kept over a configuration change, else the history saved in the state, else
     * the default history.
     */
    public static FlowDelegate onCreate(NonConfigurationInstance nonConfig, Intent intent,
                                        Bundle savedInstanceState, StateParceler parceler,
                                        History defaultHistory, Flow.Dispatcher dispatcher) {
        Flow flow;
        if (nonConfig != null) {
            flow = nonConfig.flow;
        } else {
            Parcelable saved = savedInstanceState == null
                    ? null : savedInstanceState.getParcelable(HISTORY_KEY);
            flow = new Flow(saved != null ? History.from(saved, parceler) : defaultHistory);
        }
        return new FlowDelegate(flow, dispatcher);
    }

    private final Flow flow;
    private final Flow.Dispatcher dispatcher;

    private FlowDelegate(Flow flow, Flow.Dispatcher dispatcher) {
        this.flow = flow;
        this.dispatcher = dispatcher;
    }

    public void onNewIntent(Intent intent) {
        // The app routes new intents itself; the history stays as it is.
    }

    public void onResume() {
        flow.setDispatcher(dispatcher);
    }

    public void onPause() {
        flow.removeDispatcher(dispatcher);
    }

    public NonConfigurationInstance onRetainNonConfigurationInstance() {
        return new NonConfigurationInstance(flow);
    }

    public Object getSystemService(String name) {
        return Flow.SERVICE_NAME.equals(name) ? flow : null;
    }
}
