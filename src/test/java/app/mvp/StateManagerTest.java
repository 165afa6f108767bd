package app.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class StateManagerTest {

    private final List<String> calls = new ArrayList<>();

    private class RecordingState extends State<Object> {
        private final String name;

        RecordingState(String name) {
            this.name = name;
        }

        @Override
        public void onEnter(Object stateContext) {
            super.onEnter(stateContext);
            calls.add("enter " + name);
        }

        @Override
        public void onExit(Object stateContext) {
            calls.add("exit " + name);
        }
    }

    private class RecordingBaseState extends BaseState<Object> {
        private final String name;

        RecordingBaseState(String name) {
            this.name = name;
        }

        @Override
        public void attach(Object stateContext) {
            super.attach(stateContext);
            calls.add("attach " + name);
        }

        @Override
        public void detach(Object stateContext) {
            calls.add("detach " + name);
        }
    }

    @Test
    public void managerExitsTheOldStateBeforeEnteringTheNew() {
        StateManager<RecordingState> manager = new StateManager<>(new Object());
        RecordingState second = new RecordingState("b");
        manager.setState(new RecordingState("a"));
        manager.changeState(second);
        assertEquals(Arrays.asList("enter a", "exit a", "enter b"), calls);
        assertSame(second, manager.getState());
    }

    @Test
    public void machineDetachesTheOldStateBeforeAttachingTheNew() {
        StateMachine<Object, RecordingBaseState> machine = new StateMachine<>(new Object());
        machine.changeState(new RecordingBaseState("a"));
        machine.changeState(new RecordingBaseState("b"));
        assertEquals(Arrays.asList("attach a", "detach a", "attach b"), calls);
    }
}
