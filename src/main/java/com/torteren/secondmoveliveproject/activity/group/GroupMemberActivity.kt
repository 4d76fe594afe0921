/*
 * Shows a group's members split into two lists (role 1 in one, every other role in the other) and
 * lets the viewer change a member's role, mute or unmute them, or remove them. Flow: the intent
 * extra supplies the group, and `loadMembers` asks `GroupJoinViewModel` for the member list. The
 * list observer stores the reply in `members`, and `filterMembers` splits it across the two
 * adapters by role and search text. A tap on a row opens a dialog of actions that depends on both
 * the viewer's and the member's role. Each action's observer reloads the whole list on success and
 * always shows the server message.
 */
package com.torteren.secondmoveliveproject.activity.group

import app.group.adapter.GroupRoleAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean
import com.torteren.secondmoveliveproject.bean.group.GroupMember
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.GroupMemberBinding
import viewmodel.CircleViewModel
import viewmodel.GroupJoinViewModel

/**
 * Keeps one full member list and rebuilds both adapters from it, so every update goes through
 * `members` and `filterMembers`.
 */
class GroupMemberActivity : BaseActivityNew() {

    private lateinit var binding: GroupMemberBinding

    private lateinit var groupVM: GroupJoinViewModel
    private lateinit var vm: CircleViewModel

    /**
     * Taken from the intent in `initData`; every request dereferences it with `!!`, so the
     * activity needs a `GroupInfoBean` under the key "data".
     */
    private var groupInfo: GroupInfoBean? = null

    /**
     * Last list returned by the server; it is replaced wholesale on each successful load, never
     * edited in place.
     */
    private var members: ArrayList<GroupMember> = ArrayList()

    /**
     * Both adapters use the same row class and click handler; they differ only in which slice of
     * `members` they receive.
     */
    private lateinit var specialAdapter: GroupRoleAdapter
    private lateinit var commonAdapter: GroupRoleAdapter

    /**
     * Order matters: `setupListeners` and `initView` must both run before `initData`.
     * `loadMembers` clears the search text, which fires the watcher into `filterMembers`, and that
     * writes to the adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        observeViewModels()
        setupListeners()
        initView()
        initData()

    }

    override fun getTransparentStatusBar(): Boolean {
        return false
    }

    private fun setupListeners() {

        binding.backButton.setOnClickListener { finish() }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke re-splits the full `members` list; nothing is cached between
                // queries.
                filterMembers(s.toString()) // Filter members as user types
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Pull-to-refresh performs the same full reload as after a successful action.
        binding.refreshLayout.setOnRefreshListener {
            loadMembers()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModels() {

        // The view models are built directly rather than through a provider, so they live only as
        // long as this activity instance.
        vm = CircleViewModel()
        groupVM = GroupJoinViewModel()

        // Every reply ends a pull. On success the stored list is replaced and redrawn with an
        // empty query, matching the search box that `loadMembers` just cleared.
        groupVM.memberListResult().observe(this) { response ->
            binding.refreshLayout.finishRefresh()
            if (response.code == 0) {
                members = response.data
                filterMembers()
            } else {
                MainThreadUtils.showToastOnMainThread(response.msg)
            }
        }

        // The mute, unmute, role, blacklist and remove observers all share one pattern. On success
        // they refetch everything rather than patching one row; on failure they only show the
        // toast, and the list stays as it was.
        groupVM.muteResult().observe(this) { response ->
            if (response.code == 0) {
                loadMembers()
                MainThreadUtils.showToastOnMainThread(response.msg)
            } else {
                MainThreadUtils.showToastOnMainThread(response.msg)
            }
        }

        groupVM.unmuteResult().observe(this) { response ->
            if (response.code == 0) {
                loadMembers()
                MainThreadUtils.showToastOnMainThread(response.msg)
            } else {
                MainThreadUtils.showToastOnMainThread(response.msg)
            }
        }

        vm.roleResult().observe(this) { response ->
            if (response.code == 0) {
                loadMembers()
                MainThreadUtils.showToastOnMainThread(response.msg)
            } else {
                MainThreadUtils.showToastOnMainThread(response.msg)
            }
        }

        vm.blacklistResult().observe(this) { response ->
            if (response.code == 0) {
                loadMembers()
                MainThreadUtils.showToastOnMainThread(response.msg)
            } else {
                MainThreadUtils.showToastOnMainThread(response.msg)
            }
        }

        groupVM.removeResult().observe(this) { response ->
            if (response.code == 0) {
                loadMembers()
                MainThreadUtils.showToastOnMainThread(response.msg)
            } else {
                MainThreadUtils.showToastOnMainThread(response.msg)
            }
        }
    }

    /**
     * Builds the action menu from two inputs. The viewer's role is `groupInfo.role`; the tapped
     * member's role and mute state are `bean.role` and `bean.state`. For example, a viewer with
     * role 2 tapping a role-3 member with state 1 sees five entries: make partner, remove admin,
     * mute, and remove. If the viewer's role is neither 2 nor 4, only the mute toggle and remove
     * appear.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showMemberDialog(bean: GroupMember,position: Int) {
        val dialog = ItemListDialog(this)
        dialog.binding.tvTitle.text = "设置"
        val items = arrayListOf<String>()

        // Role 2 may assign partners (4) and admins (3); role 4 may only assign admins
        when(groupInfo!!.role){

            2 -> {
                if (bean.role == 3){
                    items.add("设为合伙人")
                    items.add("取消管理员")
                }else{
                    if (bean.role == 4){
                        items.add("取消合伙人")
                        items.add("设为管理员")
                    }else{
                        items.add("设为合伙人")
                        items.add("设为管理员")
                    }
                }
            }

            4 -> {
                if (bean.role == 3){
                    items.add("取消管理员")
                }else{
                    items.add("设为管理员")
                }
            }
        }

        // A state of 1 offers muting; any other state value offers unmuting.
        if (bean.state == 1){
            items.add("禁言")
        }else{
            items.add("取消禁言")
        }

        items.add("移除")
        dialog.items = items
        // Menu labels are matched as exact strings, so the labels added above and the branches
        // below must stay identical.
        dialog.listener = object : ItemListDialog.OnItemClickListener{
            override fun onItemSelected(item: String) {
                when(item){
                    "禁言" -> {
                        // `position` is the row index inside whichever adapter was tapped (special
                        // or common), not an index into `members`.
                        groupVM.muteMember(groupInfo!!.id.toString(),
                            UserInfoHelper.getUserInfo(this@GroupMemberActivity).data.id.toString(),
                            bean.userId.toString(),"1",
                            position
                        )
                    }

                    "取消禁言" -> {
                        groupVM.unmuteMember(groupInfo!!.id.toString(),
                            UserInfoHelper.getUserInfo(this@GroupMemberActivity).data.id.toString(),
                            bean.userId.toString(),position)
                    }

                    "拉黑" -> {
                        vm.setMemberBlacklist(groupInfo!!.id.toString(),
                            UserInfoHelper.getUserInfo(this@GroupMemberActivity).data.id.toString(),
                            bean.userId.toString(),1)
                    }

                    "取消拉黑" -> {
                        vm.setMemberBlacklist(groupInfo!!.id.toString(),
                            UserInfoHelper.getUserInfo(this@GroupMemberActivity).data.id.toString(),
                            bean.userId.toString(),2)
                    }

                    "移除" -> {
                        groupVM.removeMember(groupInfo!!.id.toString(),
                            UserInfoHelper.getUserInfo(this@GroupMemberActivity).data.id.toString(),
                            bean.userId.toString())
                    }

                    "设为合伙人" -> {
                        vm.setMemberRole(groupInfo!!.id.toString(),
                            UserInfoHelper.getUserInfo(this@GroupMemberActivity).data.id.toString(),
                            bean.userId.toString(),4)
                    }

                    "设为管理员" -> {
                        vm.setMemberRole(groupInfo!!.id.toString(),
                            UserInfoHelper.getUserInfo(this@GroupMemberActivity).data.id.toString(),
                            bean.userId.toString(),3)
                    }

                    "取消合伙人" -> {
                        // Cancelling a partner or admin sets the role to 1, which moves that
                        // member into the common list on the next reload.
                        vm.setMemberRole(groupInfo!!.id.toString(),
                            UserInfoHelper.getUserInfo(this@GroupMemberActivity).data.id.toString(),
                            bean.userId.toString(),1)
                    }

                    "取消管理员" -> {
                        vm.setMemberRole(groupInfo!!.id.toString(),
                            UserInfoHelper.getUserInfo(this@GroupMemberActivity).data.id.toString(),
                            bean.userId.toString(),1)
                    }
                }
            }
        }
        dialog.dialog.show()
    }

    /**
     * Splits by role first, then filters by nickname. `contains` is case-sensitive, and an empty
     * query matches every nick. For example, with roles [1,3,4,1] and nicks ["ab","ac","b","a"],
     * the query "a" puts members 2 and 1 (by position) into special and members 1 and 4 into
     * common.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun filterMembers(query: String = "") {

        // Role 1 members go to the common list, all others to the special list
        val list = ArrayList<GroupMember>()
        members.forEach {
            if (it.role != 1){
                if (it.nick.contains(query)){
                    list.add(it)
                }
            }
        }
        // A fresh list is handed over each time, then the whole adapter is redrawn, because the
        // filtered contents can change arbitrarily.
        specialAdapter.members = list
        specialAdapter.notifyDataSetChanged()

        val list2 = ArrayList<GroupMember>()
        members.forEach {
            if (it.role == 1){
                if (it.nick.contains(query)) {
                    list2.add(it)
                }
            }
        }
        commonAdapter.members = list2
        commonAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView(){

        // Each list gets its own `LinearLayoutManager`, because a layout manager can be attached
        // to only one `RecyclerView`.
        specialAdapter = GroupRoleAdapter(this)
        binding.specialRecycler.layoutManager = LinearLayoutManager(this)
        binding.specialRecycler.adapter = specialAdapter
        specialAdapter.listener = object : GroupRoleAdapter.OnMemberClickListener {
            override fun onMemberClick(position: Int, bean: GroupMember) {
                showMemberDialog(bean,position)
            }
        }

        commonAdapter = GroupRoleAdapter(this)
        binding.commonRecycler.layoutManager = LinearLayoutManager(this)
        binding.commonRecycler.adapter = commonAdapter
        commonAdapter.listener = object : GroupRoleAdapter.OnMemberClickListener {
            override fun onMemberClick(position: Int, bean: GroupMember) {
                showMemberDialog(bean,position)
            }
        }
    }

    private fun initData(){

        // When the extra is missing, `groupInfo` stays null, and the `!!` in `loadMembers` then
        // throws.
        val data = intent.getSerializableExtra("data")
        if (data != null) {
            groupInfo = data as GroupInfoBean
        }

        loadMembers()
    }

    private fun loadMembers(){
        // Clearing the search first means the reloaded list is shown unfiltered, consistent with
        // the observer's empty-query call.
        binding.searchEdit.setText("")
        // Both ids are sent as strings: the group id and the signed-in user's id, read from
        // `UserInfoHelper`.
        groupVM.getGroupMembers(groupInfo!!.id.toString(),UserInfoHelper.getUserInfo(this).data.id.toString())
    }
}
