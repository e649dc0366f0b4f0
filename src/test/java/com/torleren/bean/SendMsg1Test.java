/*
 * Checks that SendMsg1 pushes its recent messages to every script session open on showMsg1.jsp,
 * using mocked DWR objects instead of a running server.
 */
package com.torleren.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Collections;
import java.util.List;

import org.directwebremoting.Container;
import org.directwebremoting.ScriptBuffer;
import org.directwebremoting.ScriptSession;
import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class SendMsg1Test {

    @Test
    public void pushesLastTenMessagesNewestFirstEscaped() {
        ScriptSession page = mock(ScriptSession.class);
        WebContext context = mock(WebContext.class);
        when(context.getScriptSessionsByPage("/xudwr/showMsg1.jsp")).thenReturn(Collections.singletonList(page));
        WebContextFactory.WebContextBuilder builder = mock(WebContextFactory.WebContextBuilder.class);
        when(builder.get()).thenReturn(context);
        Container container = mock(Container.class);
        when(container.getBean(WebContextFactory.WebContextBuilder.class)).thenReturn(builder);
        // Attaching the container makes WebContextFactory.get return the mocked context, which
        // lists one page session.
        WebContextFactory.attach(container);

        SendMsg1 sendMsg1 = new SendMsg1();
        for (int i = 1; i <= 10; i++) {
            sendMsg1.sendMsg("m" + i);
        }
        // Eleven messages in all, the last one holding HTML, so the check covers both the
        // ten-message cap and escaping.
        sendMsg1.sendMsg("<b>x</b>");

        ArgumentCaptor<ScriptBuffer> scripts = ArgumentCaptor.forClass(ScriptBuffer.class);
        verify(page, atLeastOnce()).addScript(scripts.capture());
        List<ScriptBuffer> pushed = scripts.getAllValues();
        // Only the final push matters: it calls dwr.util.addOptions, and part 4 is the options
        // array.
        List<?> last = pushed.get(pushed.size() - 1).getParts();
        assertEquals("dwr.util.addOptions", last.get(0).toString());
        // Newest first: the escaped markup, then m10 down to m2, with m1, the oldest, dropped.
        assertArrayEquals(new String[] {"&lt;b&gt;x&lt;/b&gt;", "m10", "m9", "m8", "m7", "m6", "m5", "m4", "m3", "m2"},
                (String[]) last.get(4));
    }
}
