/*
 * Pins how ValueDispatcher turns a channel reply into an outcome. Each success is recorded as a
 * string and each error as its Throwable, in order, in one list. Lists of zero or one entry
 * succeed, and a three-entry list becomes a ChannelError read as code, message and details.
 * Anything that is not a list becomes the connection error naming the channel.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ValueDispatcherTest {
    private final List<Object> outcomes = new ArrayList<>();
    private final ValueDispatcher dispatcher = new ValueDispatcher(new CallbackWrapper(new Messages.ResultCallback() {
        @Override
        public void success() {
            outcomes.add("success");
        }

        @Override
        public void error(Throwable error) {
            outcomes.add(error);
        }
    }), "app.dispatch.values", 0);

    @Test
    public void shortListsSucceed() {
        dispatcher.reply(List.of());
        dispatcher.reply(List.of("ignored"));
        assertEquals(List.of("success", "success"), outcomes);
    }

    @Test
    public void threeEntriesGiveTheChannelError() {
        // The entries map in order to code, message and details, and details 7 stays an Integer.
        dispatcher.reply(List.of("bad-value", "The value was refused", 7));
        Messages.ChannelError error = (Messages.ChannelError) outcomes.get(0);
        assertEquals("bad-value", error.code);
        assertEquals("The value was refused", error.getMessage());
        assertEquals(7, error.details);
    }

    @Test
    public void anythingButAListIsAConnectionError() {
        dispatcher.reply(null);
        dispatcher.reply("reply");
        for (Object outcome : outcomes) {
            Messages.ChannelError error = (Messages.ChannelError) outcome;
            assertEquals("channel-error", error.code);
            assertEquals("Unable to establish connection on channel: 'app.dispatch.values'.", error.getMessage());
        }
        assertEquals(2, outcomes.size());
    }
}
