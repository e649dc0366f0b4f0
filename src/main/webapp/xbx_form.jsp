<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>${empty xbx ? '添加用户' : '修改用户'}</title></head>
<body>
<form action="xbx.do" method="post">
    <input type="hidden" name="command" value="${empty xbx ? 'xbxadd' : 'modify'}">
    <input type="hidden" name="xbxId" value="${xbx.xbxId}">
    IP：<input name="xbxIp" value="<c:out value='${xbx.xbxIp}'/>"><br>
    用户名：<input name="xbxUserName" value="<c:out value='${xbx.xbxUserName}'/>"><br>
    MAC：<input name="xbxMac" value="<c:out value='${xbx.xbxMac}'/>"><br>
    申请原因：<input name="xbxReason" value="<c:out value='${xbx.xbxReason}'/>"><br>
    处理状态：<input name="xbxOperate" value="<c:out value='${xbx.xbxOperate}'/>"><br>
    金额：<input name="xbxJe" value="${xbx.xbxJe}"><br>
    <input type="submit" value="保存"> <a href="xbx.do">返回</a>
</form>
</body>
</html>
