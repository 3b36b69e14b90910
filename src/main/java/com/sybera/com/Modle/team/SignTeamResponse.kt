/*
 * Response to a team signing call in which only datas, a TeamResponse.DataBean, can be read from
 * outside; resp_msg and resp_code stay private.
 */
package com.sybera.com.Modle.team

class SignTeamResponse {
    /**
     * resp_msg : 操作成功
     * datas : {"description":"后端","avatar":"nidjnidbwi.jpg ","name":"开发","deptId":"53e8202239734a9cadbf57039de61aba","id":"0bce9e7897f7419b97856a3a7bcd327a"}
     * resp_code : 1
     */
    private var resp_msg: String? = null
    var datas: TeamResponse.DataBean? = null
    private var resp_code: Int = 0

}
