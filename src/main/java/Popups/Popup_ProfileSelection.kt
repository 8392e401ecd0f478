/*
 * Shows a dialog where the user edits a stored name and picks an avatar, holding both choices in
 * tempName and tempAvatar until Save writes them back under "UName" and "AVT". Close discards the
 * pending values. Typing changes only tempName, while a tap in the avatar grid changes tempAvatar
 * and refreshes the preview through updateData. The grid is built from drawables named u0, u1 and
 * so on, so a list position, the stored avatar number and the drawable suffix are the same number.
 */
package Popups

import Utility.GamePreference
import Utility.GameSound
import Utility.ScreenUtils.getSize

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.R
import com.drasanex.subtraction.games.databinding.ItemAvatarBinding
import com.drasanex.subtraction.games.databinding.PopupProfileSelectionBinding

class Popup_ProfileSelection (activity: Activity, private val binding: PopupProfileSelectionBinding = PopupProfileSelectionBinding.inflate(activity.layoutInflater, null, false)) : BaseDialog(activity, binding.root) {

    /**
     * Pending edits start from the stored values and stay unsaved until Save is pressed.
     */
    var tempName = GamePreference.getString("UName")
    var tempAvatar = GamePreference.getInteger("AVT")

    /**
     * setClickListener runs before updateData, so the text watcher is already attached when
     * updateData calls setText, and it writes the stored name back into tempName.
     */
    init {
        setLayout()
        setClickListener()
        setData()
        updateData()
        show()
    }

    private fun setClickListener(){
        binding.btnClose.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            // Only a zero-length name is refused, so a name of spaces still saves.
            if (tempName.isEmpty()){
                showToast("Please Enter Name")
            }else{
                GamePreference.setString("UName" , tempName)
                GamePreference.setInteger("AVT" , tempAvatar)
                dismiss()
            }
        }
        binding.tvName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                tempName = p0.toString()
            }
            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    private fun setData(){
        // Collects the drawables u0, u1, u2, ... until the next one is missing
        val avatarList: ArrayList<Int> = ArrayList()
        // The probe stops at the first missing name, because getIdentifier returns 0 for an
        // unknown resource. If u0, u1 and u3 exist, only two avatars are listed.
        while (true) {
            val rid = activity.resources.getIdentifier(
                "u" + avatarList.size,
                "drawable",
                activity.packageName
            )
            if (rid != 0) {
                avatarList.add(rid)
            } else {
                break
            }
        }
        // Three columns, so seven avatars fill three rows.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 3 , GridLayoutManager.VERTICAL , false)
        binding.recyclerView.adapter = AvatarStore(avatarList)
    }

    inner class AvatarStore(private val list: ArrayList<Int>) : RecyclerView.Adapter<AvatarStore.HolderClass>() {
        lateinit var clp: ConstraintLayout.LayoutParams
        /**
         * Holds the previously selected position while the selection moves.
         */
        private var temp = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
            return HolderClass(ItemAvatarBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_avatar,parent,false)))
        }

        override fun onBindViewHolder(holder: HolderClass, pos: Int) {
            holder.itemBinding.ivAvatar.setImageResource(list[pos])
            // Only the row whose position equals tempAvatar shows its selection marker.
            holder.itemBinding.ivSelection.visibility = if (tempAvatar == pos) View.VISIBLE else View.GONE
            holder.itemBinding.root.setOnClickListener {
                GameSound.play()?.tapSound()
                // The old index is kept so both rows rebind. Moving from 2 to 5 redraws row 2
                // without the marker and row 5 with it.
                temp = tempAvatar
                tempAvatar = pos
                notifyItemChanged(temp)
                notifyItemChanged(tempAvatar)
                // updateData also resets the name field's text to tempName, which already holds
                // the typed text.
                updateData()
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class HolderClass(val itemBinding: ItemAvatarBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            init {
                // Each new holder resizes its own avatar image. The adapter field clp ends up
                // holding the last holder's params.
                clp = itemBinding.ivAvatar.layoutParams as ConstraintLayout.LayoutParams
                clp.width = getSize(85)
                clp.height = getSize(85)
                clp.setMargins(getSize(10), getSize(10), getSize(10), getSize(10))
                itemBinding.ivAvatar.setPadding(getSize(8), getSize(15), getSize(8), getSize(8))
            }
        }
    }

    private fun setLayout(){
        (binding.frmMain.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(346)
            // Height keeps the 346:597 ratio. If getSize(346) gives 692, the height is 1194.
            height = width * 597 / 346
        }
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(160)
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX , getSize(20f))
        }

        (binding.btnClose.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(47)
            height = getSize(47)
            rightMargin = getSize(-7)
        }

        (binding.ivProfile.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(110)
            height = getSize(110)
            binding.ivProfile.setPadding(getSize(10), getSize(10), getSize(10), getSize(10))
        }

        binding.tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX , getSize(20f))
        (binding.tvName.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(141)
            // Every tvName dimension is a fraction of its width on a 141-unit design. A width of
            // 282 gives a height of 66, a right padding of 70 and 32px text.
            height = width * 33 / 141
            binding.tvName.setPadding(width * 5 / 141, 0, width * 35 / 141, width * 2 / 141)
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 16f / 141)
        }
        (binding.btnSave.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = getSize(195)
            // The same scaling on a 195-unit design: a width of 390 gives a height of 160 and 56px
            // text.
            height = width * 80 / 195
            binding.btnSave.setPadding(width * 20 / 195, 0, width * 20 / 195, width * 8 / 195)
            binding.btnSave.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 28f / 195)
        }
    }

    private fun updateData(){
        // Finds the preview drawable by name, which relies on tempAvatar matching a u-number
        // drawable.
        binding.ivProfile.setImageResource(activity.resources.getIdentifier("u" + tempAvatar , "drawable" ,activity.packageName))
        binding.tvUserName.text = tempName
        binding.tvName.setText(tempName)
    }
}
