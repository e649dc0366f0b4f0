<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>${empty xip ? '添加IP登记' : '修改IP登记'}</title></head>
<body>
<form action="xip.do" method="post">
    <input type="hidden" name="command" value="${empty xip ? 'xipadd' : 'modify'}">
    <input type="hidden" name="xipId" value="${xip.xipId}">
    IP：<input name="xipIp" value="<c:out value='${xip.xipIp}'/>"><br>
    用户名：<input name="xipUserName" value="<c:out value='${xip.xipUserName}'/>"><br>
    MAC：<input name="xipMac" value="<c:out value='${xip.xipMac}'/>"><br>
    <input type="submit" value="保存"> <a href="xip.do">返回</a>
</form>
</body>
</html>
