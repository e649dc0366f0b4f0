<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html>
<head><title>IP登记列表</title></head>
<body>
<form action="xip.do" method="post">
    IP/用户名/MAC：<input name="clientIdOrName" value="<c:out value='${param.clientIdOrName}'/>">
    <input type="submit" value="查询">
    <a href="xip_form.jsp">添加</a>
    <table border="1">
        <tr><th>ID</th><th>IP</th><th>用户名</th><th>MAC</th><th>登记日期</th><th></th></tr>
        <c:forEach items="${pageModel.list}" var="x">
            <tr>
                <td>${x.xipId}</td>
                <td><c:out value="${x.xipIp}"/></td>
                <td><c:out value="${x.xipUserName}"/></td>
                <td><c:out value="${x.xipMac}"/></td>
                <td><fmt:formatDate value="${x.xipDate.time}" pattern="yyyy-MM-dd HH:mm"/></td>
                <td><a href="xip.do?command=showModify&xipId=${x.xipId}">修改</a></td>
            </tr>
        </c:forEach>
    </table>
    共${pageModel.totalRecords}条，第${pageModel.pageNo}/${pageModel.totalPages}页
    <c:if test="${pageModel.pageNo > 1}"><button name="pageNo" value="${pageModel.pageNo - 1}">上一页</button></c:if>
    <c:if test="${pageModel.pageNo < pageModel.totalPages}"><button name="pageNo" value="${pageModel.pageNo + 1}">下一页</button></c:if>
</form>
</body>
</html>
