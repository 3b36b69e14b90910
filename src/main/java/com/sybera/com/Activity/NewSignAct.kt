/*
 * Shows the user's signing record, passed in the intent as a serialized SignNewMolde, under a
 * fixed HTML notice. onCreate reads the extra, wires the back arrow and renders the notice with
 * Html.fromHtml. It then calls initContent, which fills the captain, team, organisation, phone and
 * expiry fields. Those fields come from signInfoBean when present and otherwise from signInfoTemp,
 * and only the second source sets the status label.
 */
package com.sybera.com.Activity

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sybera.com.Modle.SignNewMolde
import com.sybera.com.Modle.team.TeamResponse
import com.sybera.com.R
import com.sybera.com.View.CustomDialog

class NewSignAct : HoleBaseActivity() {
    /**
     * Set once in onCreate from the "bean" extra, before initContent dereferences it.
     */
    private var signNewMolde: SignNewMolde? = null
    var TeamList: ArrayList<TeamResponse.DataBean.TeamMemberDTOsBean> = ArrayList()
    var dialog2: CustomDialog? = null

    /**
     * The br tags, not the \n characters, break the lines: Html.fromHtml treats newlines as
     * ordinary whitespace, and the font tag colours the whole notice.
     */
    var string = "<font color ='#696969'>1. 仅展示一年内的签约数据。\u00a0\n" +
            "<br>2. 若您要签约、续约服务，可到线下站点或致电咨询。\n</br>" +
            "<br>3. 团队信息在【首页】【我的咨询】【团队公示】可查看详情。\n" + "</font>"

    private fun initContent() {
        // Nothing is filled when source is not 0, leaving the layout's default text in place.
        if (signNewMolde!!.datas.source == 0) {
            val entity = signNewMolde!!.datas.signInfoBean
            // signInfoBean wins whenever it is non-null; signInfoTemp is only consulted when it is
            // null.
            if (entity != null) {
                val name1 = findViewById<View>(R.id.name) as TextView //队长
                val team = findViewById<View>(R.id.team) as TextView //团队
                val pro = findViewById<View>(R.id.pro) as TextView //签约单位
                val phone = findViewById<View>(R.id.phone) as TextView //签约单位电话
                val time = findViewById<View>(R.id.time) as TextView //服务到期时间
                // Null fields become empty text; toString is applied to the chosen value to give
                // the view its text.
                name1.text =
                    (if (entity.captainname == null) "" else entity.captainname).toString() //队长
                team.text = if (entity.teamgroup == null) "" else entity.teamgroup //团队
                pro.text =
                    (if (entity.signOrgName == null) "" else entity.signOrgName).toString() //签约
                phone.text = if (entity.fixedPhone == null) "" else entity.fixedPhone //电话
                // A missing expiry shows a single space rather than empty text, in both branches.
                time.text = if (entity.gpEnd == null) " " else entity.gpEnd //服务到期时间
            } else if (signNewMolde!!.datas.signInfoTemp != null) {
                val entity1 = signNewMolde!!.datas.signInfoTemp
                if (entity1 != null) {
                    val name1 = findViewById<View>(R.id.name) as TextView //队长
                    val team = findViewById<View>(R.id.team) as TextView //团队
                    val pro = findViewById<View>(R.id.pro) as TextView //签约单位
                    val phone = findViewById<View>(R.id.phone) as TextView //签约单位电话
                    val time = findViewById<View>(R.id.time) as TextView //服务到期时间
                    name1.text = if (entity1.doctorName == null) "" else entity1.doctorName //队长
                    team.text = if (entity1.teamGroup == null) "" else entity1.teamGroup //团队
                    pro.text = if (entity1.signOrgName == null) "" else entity1.signOrgName //签约
                    phone.text = if (entity1.fixedPhone == null) "" else entity1.fixedPhone //电话
                    time.text = if (entity1.gpEnd == null) " " else entity1.gpEnd //服务到期时间
                    // Only this branch writes the status label; the signInfoBean branch leaves it
                    // as the layout sets it.
                    val status_d = findViewById<View>(R.id.status) as TextView //签约状态
                    //1 待缴费 2 待审核 3 审核未通过 4 审核通过 5 撤回 6 退款中
                    if (entity1.agreementStatus != null) {
                        // Matches the code as a string: for example, "6" shows 退款中 in ORANGE and
                        // "4" shows 审核通过 in the blue colour, while 1, 2, 3 and 5 use YELLOW.
                        when (entity1.agreementStatus) {
                            "1" -> {
                                status_d.text = "待缴费"
                                status_d.setTextColor(resources.getColor(R.color.YELLOW))
                            }
                            "2" -> {
                                status_d.text = "待审核"
                                status_d.setTextColor(resources.getColor(R.color.YELLOW))
                            }
                            "3" -> {
                                status_d.text = "审核未通过"
                                status_d.setTextColor(resources.getColor(R.color.YELLOW))
                            }
                            "4" -> {
                                status_d.text = "审核通过"
                                status_d.setTextColor(resources.getColor(R.color.common_botton_bar_blue))
                            }
                            "5" -> {
                                status_d.text = "撤回"
                                status_d.setTextColor(resources.getColor(R.color.YELLOW))
                            }
                            "6" -> {
                                status_d.text = "退款中"
                                status_d.setTextColor(resources.getColor(R.color.ORANGE))
                            }
                            else -> {
                                status_d.text = "未知"
                                status_d.setTextColor(resources.getColor(R.color.common_botton_bar_blue))
                            }
                        }
                    }
                    else {
                        status_d.text = "未知"
                        status_d.setTextColor(resources.getColor(R.color.common_botton_bar_blue))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.newsign_act)
        // Callers must put a SignNewMolde under "bean"; the non-null cast fails otherwise.
        signNewMolde = intent.getSerializableExtra("bean") as SignNewMolde
        val back = findViewById<View>(R.id.arrow_back) as ImageView
        back.setOnClickListener { finish() }
        val aboutUs = findViewById<TextView>(R.id.introductions)
        aboutUs.text = Html.fromHtml(string)
        // Runs after setContentView and after signNewMolde is set, since it looks up views and
        // reads that field.
        initContent()
    }
}
