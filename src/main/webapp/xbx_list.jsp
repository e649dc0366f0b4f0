<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html>
<head><title>用户列表</title></head>
<body>
<form action="xbx.do" method="post">
    IP/用户名/MAC：<input name="clientIdOrName" value="<c:out value='${param.clientIdOrName}'/>">
    <input type="submit" value="查询">
    <a href="xbx.do?command=xbxshowAdd">添加</a>
    <table border="1">
        <tr><th>ID</th><th>IP</th><th>用户名</th><th>MAC</th><th>申请日期</th><th>申请原因</th><th>处理状态</th><th>金额</th><th></th></tr>
        <c:forEach items="${pageModel.list}" var="x">
            <tr>
                <td>${x.xbxId}</td>
                <td><c:out value="${x.xbxIp}"/></td>
                <td><c:out value="${x.xbxUserName}"/></td>
                <td><c:out value="${x.xbxMac}"/></td>
                <td><fmt:formatDate value="${x.xbxDate.time}" pattern="yyyy-MM-dd HH:mm"/></td>
                <td><c:out value="${x.xbxReason}"/></td>
                <td><c:out value="${x.xbxOperate}"/></td>
                <td>${x.xbxJe}</td>
                <td><a href="xbx.do?command=showModify&xbxId=${x.xbxId}">修改</a></td>
            </tr>
        </c:forEach>
    </table>
    共${pageModel.totalRecords}条，第${pageModel.pageNo}/${pageModel.totalPages}页
    <c:if test="${pageModel.pageNo > 1}"><button name="pageNo" value="${pageModel.pageNo - 1}">上一页</button></c:if>
    <c:if test="${pageModel.pageNo < pageModel.totalPages}"><button name="pageNo" value="${pageModel.pageNo + 1}">下一页</button></c:if>
</form>
</body>
</html>
