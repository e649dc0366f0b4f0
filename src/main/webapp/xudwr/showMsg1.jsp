<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head>
    <title>消息</title>
    <script src="../dwr/engine.js"></script>
    <script src="../dwr/util.js"></script>
    <script src="../dwr/interface/SendMsg1.js"></script>
    <script>
        function send() {
            SendMsg1.sendMsg(dwr.util.getValue("msg"));
        }
    </script>
</head>
<%-- SendMsg1已转义消息，页面不再转义；打开反向Ajax接收推送 --%>
<body onload="dwr.util.setEscapeHtml(false); dwr.engine.setActiveReverseAjax(true);">
<input id="msg"> <button onclick="send()">发送</button>
<ul id="ul"></ul>
</body>
</html>
