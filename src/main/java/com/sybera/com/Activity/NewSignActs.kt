/*
 * Shows a signing record received as the serialized "bean" extra, together with the members of the
 * team that record points to. onCreate shows the account from the cached "loginUser" object and
 * takes a team id from the record's signInfoBean, or else its signInfoTemp. It then starts
 * GetTeam, whose result fills the shared list that MyTeamAdapter reads. initContent writes the
 * record's fields and a colour-coded status into the layout, and getCodef can refetch the record
 * over the network before calling it. The "hetong" view passes the same record on to
 * SignPdfActivity.
 */
package com.sybera.com.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybera.com.Modle.LoginUser
import com.sybera.com.Modle.SignNewMolde
import com.sybera.com.Modle.team.SignTeamResponse
import com.sybera.com.Modle.team.TeamResponse
import com.sybera.com.MyApplication
import com.sybera.com.NetUtils.NetBaseUtil
import com.sybera.com.R
import com.sybera.com.Utils.FileUtils
import com.sybera.com.Utils.Utils
import com.sybera.com.View.CustomDialog
import com.sybera.com.View.MyListView
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NewSignActs : HoleBaseActivity() {
    /**
     * Assigned in onCreate only after GetTeam has already started; its onNext can still use it
     * with !! because that callback is delivered through the main-thread scheduler and so runs
     * only after onCreate returns.
     */
    var adapter: MyTeamAdapter? = null
    /**
     * Loading dialog shown before getCodef and dismissed in both its onCompleted and onError, so a
     * failed request does not leave it on screen.
     */
    var dialog2: CustomDialog? = null

    /**
     * Record currently displayed; set from the intent in onCreate, replaced by getCodef's onNext
     * whenever a response carries datas, and forwarded by openSignPdf.
     */
    private var signNewMolde: SignNewMolde? = null
    var teamList = ArrayList<TeamResponse.DataBean.TeamMemberDTOsBean>()

    /**
     * HTML for three numbered notes shown in the introductions view; Html.fromHtml treats the
     * embedded newlines as ordinary whitespace, so the visible line breaks come only from the br
     * tags.
     */
    var string =
        "<font color ='#696969'>1. 仅展示一年内的签约数据。\u00a0\n<br>2. 若您要签约、续约服务，可到线下站点或致电咨询。\n</br><br>3. 团队信息在【首页】【我的咨询】【团队公示】可查看详情。\n</font>"

    /**
     * Team id sent to SignTeam; keeps its empty default when the record's teamId is null.
     */
    var teamId = ""

    /**
     * Backing data for MyTeamAdapter; GetTeam appends to it and nothing clears it, so every team
     * response adds its members after any already present.
     */
    var list = ArrayList<TeamResponse.DataBean.TeamMemberDTOsBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.newsign_acts)
        val manager = LinearLayoutManager(this)
        // Expects an object of type LoginUser.DatasBean stored under "loginUser"; the cast fails
        // if anything else, or nothing, is stored there.
        val serializable = FileUtils.getObject(this, "loginUser")
        val datasBean = serializable as LoginUser.DatasBean
        findViewById<TextView>(R.id.jumin).setText(datasBean.account ?: "")

        View.inflate(this, R.layout.team_header, null)
        val intent = intent
        // The "bean" extra must hold a SignNewMolde; the non-null cast fails when the extra is
        // missing.
        signNewMolde = intent.getSerializableExtra("bean") as SignNewMolde

        //请求team接口

        if (signNewMolde!!.datas.signInfoBean != null) {
            if (signNewMolde!!.datas.signInfoBean.teamId != null) teamId =
                signNewMolde!!.datas.signInfoBean.teamId.toString()

            GetTeam()
        } else {
            // When signInfoBean is null the temporary record supplies the team id; if neither
            // exists, GetTeam is never called and the member list stays empty.
            if (signNewMolde!!.datas.signInfoTemp != null) {
                teamId = signNewMolde!!.datas.signInfoTemp.teamId.toString()
                GetTeam()
            }
        }


        findViewById<TextView>(R.id.hetong).setOnClickListener { view -> openSignPdf(view) }

        dialog2 = CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading)

        findViewById<TextView>(R.id.introductions).setText(Html.fromHtml(string));
        adapter = MyTeamAdapter()
        findViewById<MyListView>(R.id.mylist).setAdapter(adapter)
        val headview = View.inflate(this, R.layout.team_header, null)
        // The header becomes the first ListView row; ListView wraps the adapter, so getView still
        // receives positions counted from zero into list.
        findViewById<MyListView>(R.id.mylist).addHeaderView(headview)
        // With a record present the details render at once; otherwise the dialog is shown while
        // getCodef fetches one and calls initContent itself.
        if (signNewMolde != null) {
            initContent()
        } else {
            if (null != dialog2) {
                dialog2!!.show()
            }
            getCodef()
        }

    }

    private fun GetTeam() {
        // Token read from the app's shared preferences; when none was saved, an empty string is
        // sent.
        var token = MyApplication.mSp!!.getString("accesstoken", "")
        NetBaseUtil.getInstance()
            .SignTeam(token, teamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SignTeamResponse> {
                override fun onCompleted() {
                }

                // Errors are swallowed, so the member list and captain name simply stay empty when
                // the team request fails.
                override fun onError(e: Throwable) {}
                override fun onNext(molde: SignTeamResponse) {
                    var datas = molde.datas
                    list.addAll(datas!!.teamMemberDTOs)
                    adapter!!.notifyDataSetChanged()
                    // The captain name here comes from the team response, separately from the name
                    // field that initContent fills from the sign record.
                    findViewById<TextView>(R.id.team_capten).setText(
                        if (molde.datas?.captainName == null) "" else molde.datas?.captainName
                    )
                    if (molde.datas?.teamMemberDTOs!!.size < 2) {
                    }
                }
            })
    }

    /** 获取签约信息，完成后关闭加载框 */
    private fun getCodef() {
        var token = MyApplication.mSp!!.getString("accesstoken", "")
        NetBaseUtil.getInstance()
            .getSign(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SignNewMolde?> {
                override fun onCompleted() {
                    if (null != dialog2) {
                        dialog2?.dismiss()
                    }
                }

                override fun onError(e: Throwable) {
                    if (null != dialog2) {
                        dialog2?.dismiss()
                    }
                }

                // A response with datas replaces signNewMolde even when it is not rendered;
                // initContent runs only when resp_code is null or not 1. For example, resp_code 0
                // renders the record, while resp_code 1 returns early and leaves the views as they
                // were.
                override fun onNext(molde: SignNewMolde?) {
                    if (molde?.datas != null) {
                        signNewMolde = molde;
                        if (molde?.resp_code != null && molde.resp_code == 1) {


                            return;
                        }
                    } else {
                        if (molde?.resp_code != null && molde.resp_code == 1) {

                            return;
                        }
                    }
                    initContent()
                }
            })
    }

    private fun openSignPdf(view: View) {
        // SignPdfActivity is launched only when Utils.isFastDoubleClick returns false.
        if (!Utils.isFastDoubleClick()) {
            val intent = Intent(this, SignPdfActivity::class.java)
            // The record is attached only when its datas is non-null; otherwise SignPdfActivity
            // starts without the "bean" extra.
            if (signNewMolde!!.datas != null) intent.putExtra("bean", signNewMolde)
            startActivity(intent)
        }
    }

    /**
     * Fills the detail views from signInfoBean when present, otherwise from signInfoTemp. The two
     * objects spell their fields differently (captainname vs doctorName, teamgroup vs teamGroup),
     * so each branch reads its own names. Null fields become empty text, except the end time,
     * which becomes a single space.
     */
    private fun initContent() {
        if (signNewMolde!!.datas.signInfoBean != null) {
            val data = signNewMolde!!.datas.signInfoBean
            findViewById<TextView>(R.id.name).text =
                if (data.captainname == null) "" else data.captainname.toString()
            findViewById<TextView>(R.id.team).text = if (data.teamgroup == null) "" else data.teamgroup
            findViewById<TextView>(R.id.pro).text =
                if (data.signOrgName == null) "" else data.signOrgName.toString()
            findViewById<TextView>(R.id.phone).text = if (data.fixedPhone == null) "" else data.fixedPhone
            findViewById<TextView>(R.id.time).text = if (data.gpEnd == null) " " else data.gpEnd
            if (data.agreementStatus != null) {
                // Status codes map to a label and colour: "1" in progress in the top-bar blue, "2"
                // pending in yellow, "3" expired and "4" terminated both in pink. Any other code
                // leaves the status view as the layout defines it.
                when (data.agreementStatus) {
                    "1" -> {
                        //履约中
                        findViewById<TextView>(R.id.status).text = "履约中"
                        findViewById<TextView>(R.id.status)
                            .setTextColor(resources.getColor(R.color.common_top_bar_blue))
                    }
                    "2" -> {
                        //待履约
                        findViewById<TextView>(R.id.status).text = "待履约"
                        findViewById<TextView>(R.id.status).setTextColor(resources.getColor(R.color.YELLOW))
                    }
                    "3" -> {
                        //到期
                        findViewById<TextView>(R.id.status).text = "到期"
                        findViewById<TextView>(R.id.status).setTextColor(resources.getColor(R.color.pink))
                    }
                    "4" -> {
                        //解约
                        findViewById<TextView>(R.id.status).text = "解约"
                        findViewById<TextView>(R.id.status).setTextColor(resources.getColor(R.color.pink))
                    }
                }
            }
        } else if (signNewMolde!!.datas.signInfoTemp != null) {
            if (signNewMolde!!.datas.signInfoTemp != null) {
                val datas = signNewMolde!!.datas.signInfoTemp
                findViewById<TextView>(R.id.name).text =
                    if (datas.doctorName == null) "" else datas.doctorName.toString()
                findViewById<TextView>(R.id.team).text = if (datas.teamGroup == null) "" else datas.teamGroup
                findViewById<TextView>(R.id.pro).text = if (datas.signOrgName == null) "" else datas.signOrgName
                findViewById<TextView>(R.id.phone).text = if (datas.fixedPhone == null) "" else datas.fixedPhone
                findViewById<TextView>(R.id.time).text = if (datas.gpEnd == null) " " else datas.gpEnd
                if (datas.agreementStatus != null) {
                    // Same code-to-label mapping as the signInfoBean branch; unknown codes again
                    // leave the status view untouched.
                    when (datas.agreementStatus) {
                        "1" -> {
                            //履约中
                            findViewById<TextView>(R.id.status).text = "履约中"
                            findViewById<TextView>(R.id.status)
                                .setTextColor(resources.getColor(R.color.common_top_bar_blue))
                        }
                        "2" -> {
                            //待履约
                            findViewById<TextView>(R.id.status).text = "待履约"
                            findViewById<TextView>(R.id.status)
                                .setTextColor(resources.getColor(R.color.YELLOW))
                        }
                        "3" -> {
                            //到期
                            findViewById<TextView>(R.id.status).text = "到期"
                            findViewById<TextView>(R.id.status).setTextColor(resources.getColor(R.color.pink))
                        }
                        "4" -> {
                            //解约
                            findViewById<TextView>(R.id.status).text = "解约"
                            findViewById<TextView>(R.id.status).setTextColor(resources.getColor(R.color.pink))
                        }
                        else -> {

                        }
                    }
                }
            }

        }


    }


    /*团队成员*/
    inner class MyTeamAdapter : BaseAdapter() {
        /**
         * The row count follows list directly, so the notifyDataSetChanged after GetTeam's addAll
         * is what makes new members appear.
         */
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class ViewHolder {
            var name //姓名
                    : TextView? = null
            var zhiwu //职务
                    : TextView? = null
            var listphone //电话
                    : TextView? = null
        }

        /**
         * Reuses convertView when ListView hands one back, taking its ViewHolder from the tag
         * instead of looking up the views again; a new row is inflated from list_doctor_item and
         * tagged only when convertView is null.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            var holder: ViewHolder? = null

            if (convertView == null) {
                holder = ViewHolder()

                convertView = LayoutInflater.from(this@NewSignActs)
                    .inflate(R.layout.list_doctor_item, null)!!
                holder.name = convertView.findViewById(R.id.list_name)
                holder.zhiwu = convertView.findViewById(R.id.list_zhiwu)
                holder.listphone = convertView.findViewById(R.id.list_phone)
                convertView.setTag(holder)
            } else {
                holder = convertView.getTag() as ViewHolder
            }



            if (holder != null) {
                if (null != holder.name) {
                    // Nulls are written as empty strings rather than skipped, so a recycled row
                    // never keeps the previous member's name, title or phone.
                    holder.name!!.text = if (list.get(position).memberName == null) "" else
                        list.get(position).memberName
                }
            }
            if (holder != null) {
                if (null != holder.zhiwu) {
                    holder.zhiwu!!.text =
                        if (list.get(position).professionalTitle == null) "" else
                            list.get(position).professionalTitle
                }
            }
            if (holder != null) {

                if (null != holder.listphone) {
                    holder.listphone!!.text =
                        if (list.get(position).phone == null) "" else list.get(position).phone
                }
            }

            return convertView
        }

    }

}
