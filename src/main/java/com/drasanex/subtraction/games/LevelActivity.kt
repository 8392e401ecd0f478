/*
 * Shows the level-select screen as a horizontally paged grid of level cells. Each page holds 24
 * cells, and cells past the last level are hidden. Cells are drawn as unlocked, current or locked
 * by comparing them with the stored progress value "LVL". Unlocked cells show stars read from
 * "starN", and tapping an unlocked or current cell starts PlayingLevels with that level number. A
 * row of radio buttons is kept in step with the pager's selected page.
 */
package com.drasanex.subtraction.games

import Utility.GamePreference
import Utility.ScreenUtils
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drasanex.subtraction.games.databinding.ActivityLevelBinding
import com.drasanex.subtraction.games.databinding.ItemInnerLevelBinding
import com.drasanex.subtraction.games.databinding.ItemLevelBinding

class LevelActivity : BaseActivity() {
    lateinit var binding: ActivityLevelBinding
    private var totalPage = 0
    /**
     * Read once, when the activity object is built, so progress changes made while this screen is
     * open are not reflected until it is recreated.
     */
    val currentLevel = GamePreference.getInteger("LVL")
    val totalLevel = 60
    val totalItemInPage = 24
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When checkAppWasKilled reports true, setup stops before binding is assigned, so nothing
        // below runs.
        if (checkAppWasKilled())
            return
        binding = ActivityLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.tvAppbarTitle.text = resources.getString(R.string.Levels)

        setLayout()
        setClickListener()
        // Ceiling division done through floats. For example, 60 / 24 = 2, and 2.5 % 1 = 0.5 is not
        // zero, so one page is added, giving 3.
        totalPage =
            (totalLevel / totalItemInPage) + if (((totalLevel.toFloat() / totalItemInPage) % 1) == 0f) 0 else 1
        // Only four indicator buttons exist, so at most four pages can be marked. With 3 pages,
        // page4 is hidden.
        binding.page1.visibility = if (totalPage >= 1) View.VISIBLE else View.GONE
        binding.page2.visibility = if (totalPage >= 2) View.VISIBLE else View.GONE
        binding.page3.visibility = if (totalPage >= 3) View.VISIBLE else View.GONE
        binding.page4.visibility = if (totalPage >= 4) View.VISIBLE else View.GONE

        binding.viewPager.adapter = LevelAdapter()
        // level n sits on page (n - 1) / totalItemInPage
        binding.viewPager.setCurrentItem((currentLevel - 1) / totalItemInPage, true)

    }

    override fun onBackPressed() {
        finish()
    }

    private fun setClickListener() {
        binding.appBar.btnBack.setOnClickListener {
            if (isDoubleClick())
                return@setOnClickListener
            onBackPressed()
        }
        // Keeps the indicators following swipes. Position 0 checks the view whose id name is
        // "page1", and so on. The lookup depends on those ids existing for every page the adapter
        // returns.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                findViewById<RadioButton>(resources.getIdentifier("page${position + 1}", "id", packageName)).isChecked =
                    true
            }
        })
    }

    /**
     * This screen is finished before PlayingLevels starts, so it is not kept on the back stack.
     * The extra "data" carries the 1-based level number.
     */
    private fun startPlaying(levelIndex: Int) {
        finish()
        startActivity(
            Intent(this, PlayingLevels::class.java).putExtra(
                "data",
                levelIndex
            )
        )

    }

    private fun setLayout() {

        // All sizes are scaled through ScreenUtils.getSize, not taken from layout dimensions. Only
        // page2 and page3 get side margins, which spaces the row of indicators.
        binding.appBar.tvAppbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(26f))
        (binding.viewPager.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
            ScreenUtils.getSize(10)
        (binding.page1.layoutParams as RadioGroup.LayoutParams).width = ScreenUtils.getSize(18)
        (binding.page1.layoutParams as RadioGroup.LayoutParams).height = ScreenUtils.getSize(18)
        (binding.page2.layoutParams as RadioGroup.LayoutParams).width = ScreenUtils.getSize(18)
        (binding.page2.layoutParams as RadioGroup.LayoutParams).height = ScreenUtils.getSize(18)
        (binding.page2.layoutParams as RadioGroup.LayoutParams).leftMargin =
            ScreenUtils.getSize(15)
        (binding.page3.layoutParams as RadioGroup.LayoutParams).width = ScreenUtils.getSize(18)
        (binding.page3.layoutParams as RadioGroup.LayoutParams).height = ScreenUtils.getSize(18)
        (binding.page3.layoutParams as RadioGroup.LayoutParams).leftMargin =
            ScreenUtils.getSize(15)
        (binding.page3.layoutParams as RadioGroup.LayoutParams).rightMargin =
            ScreenUtils.getSize(15)
        (binding.page4.layoutParams as RadioGroup.LayoutParams).width = ScreenUtils.getSize(18)
        (binding.page4.layoutParams as RadioGroup.LayoutParams).height = ScreenUtils.getSize(18)

    }

    inner class LevelAdapter : RecyclerView.Adapter<LevelAdapter.HolderClass>() {
        /**
         * Scratch reference reused by each holder's init to cast and edit one view's layout params
         * after another.
         */
        lateinit var lin: LinearLayout.LayoutParams
        override fun getItemCount(): Int {
            // Same ceiling formula as totalPage, so the pager gets 3 pages for 60 levels at 24 per
            // page.
            return (totalLevel / totalItemInPage) + if (((totalLevel.toFloat() / totalItemInPage) % 1) == 0f) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
            return HolderClass(ItemLevelBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_level, parent, false)))
        }

        override fun onBindViewHolder(holder: HolderClass, position: Int) {
            holder.list.forEachIndexed { index, innerLevelBind ->
                run {
                    // Maps the cell to a 1-based level. For example, position 2 and index 11 give
                    // 48 + 12 = 60, the last level. Index 12 on that page gives 61.
                    val currentItem = (position * totalItemInPage) + (index + 1)

                    // Cells beyond totalLevel are made INVISIBLE rather than GONE, so the last
                    // page keeps its grid spacing.
                    if (currentItem <= totalLevel) {
                        innerLevelBind.root.visibility = View.VISIBLE

                        // Stars are hidden on every bind because holders are recycled. Only the
                        // branch for levels below currentLevel shows them again.
                        innerLevelBind.cbStar1.visibility = View.GONE
                        innerLevelBind.cbStar2.visibility = View.GONE
                        innerLevelBind.cbStar3.visibility = View.GONE

                        // The listener is attached before the state checks. The locked branch
                        // below removes it, so a recycled cell never keeps a stale click target.
                        innerLevelBind.root.setOnClickListener {
                            if (isDoubleClick())
                                return@setOnClickListener
                            startPlaying(currentItem)
                        }
                        // The current level shows its number and the unlocked background, but no
                        // stars, since it has no stored result yet.
                        if (currentItem == currentLevel){
                            innerLevelBind.tvLevelIndex.text = currentItem.toString()
                            innerLevelBind.frmItemMain.setBackgroundResource(R.drawable.lvl_unlock)
                        }else if (currentItem < currentLevel) {//item unlock
                            innerLevelBind.tvLevelIndex.text = currentItem.toString()
                            innerLevelBind.frmItemMain.setBackgroundResource(R.drawable.lvl_unlock)
                            setStars(innerLevelBind, GamePreference.getInteger("star$currentItem"))
                        } else {//item lock
                            innerLevelBind.tvLevelIndex.text = ""
                            innerLevelBind.frmItemMain.setBackgroundResource(R.drawable.lvl_lock)
                            innerLevelBind.root.setOnClickListener(null)
                        }
                    } else
                        innerLevelBind.root.visibility = View.INVISIBLE
                }

            }
            //animation
            setScaleAnimation(holder)
        }

        /**
         * Every cell restarts from scale 0 on each bind. The start delay grows 20 ms per index, so
         * cell 24 starts at 460 ms and ends at 710 ms.
         */
        private fun setScaleAnimation(holder: HolderClass) {
            holder.list.forEachIndexed { index, innerLevelBind ->
                innerLevelBind.root.scaleX = 0f
                innerLevelBind.root.scaleY = 0f
                innerLevelBind.root.animate().scaleX(1f).scaleY(1f).setStartDelay(index * 20L)
                    .setDuration(250)
                    .start()
            }
        }

        /**
         * Fills stars by threshold. For example, 2 gives filled, filled, empty. Any value of 3 or
         * more fills all three, and 0 or a negative value leaves all empty.
         */
        fun setStars(itemInnerLevelBinding: ItemInnerLevelBinding, stars: Int) {

            itemInnerLevelBinding.cbStar1.visibility = View.VISIBLE
            itemInnerLevelBinding.cbStar2.visibility = View.VISIBLE
            itemInnerLevelBinding.cbStar3.visibility = View.VISIBLE

            itemInnerLevelBinding.cbStar1.setImageResource(if (stars >= 1) R.drawable.star_fill else R.drawable.star_empty)
            itemInnerLevelBinding.cbStar2.setImageResource(if (stars >= 2) R.drawable.star_fill else R.drawable.star_empty)
            itemInnerLevelBinding.cbStar3.setImageResource(if (stars >= 3) R.drawable.star_fill else R.drawable.star_empty)
        }

        inner class HolderClass(private var itemBinding: ItemLevelBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * Holds the 24 cells in the order frmLvl1 to frmLvl24. That order is what
             * onBindViewHolder and setScaleAnimation rely on for the index.
             */
            val list = ArrayList<ItemInnerLevelBinding>()

            init {
                list.clear()
                list.add(itemBinding.frmLvl1)
                list.add(itemBinding.frmLvl2)
                list.add(itemBinding.frmLvl3)
                list.add(itemBinding.frmLvl4)
                list.add(itemBinding.frmLvl5)
                list.add(itemBinding.frmLvl6)
                list.add(itemBinding.frmLvl7)
                list.add(itemBinding.frmLvl8)
                list.add(itemBinding.frmLvl9)
                list.add(itemBinding.frmLvl10)
                list.add(itemBinding.frmLvl11)
                list.add(itemBinding.frmLvl12)
                list.add(itemBinding.frmLvl13)
                list.add(itemBinding.frmLvl14)
                list.add(itemBinding.frmLvl15)
                list.add(itemBinding.frmLvl16)
                list.add(itemBinding.frmLvl17)
                list.add(itemBinding.frmLvl18)
                list.add(itemBinding.frmLvl19)
                list.add(itemBinding.frmLvl20)
                list.add(itemBinding.frmLvl21)
                list.add(itemBinding.frmLvl22)
                list.add(itemBinding.frmLvl23)
                list.add(itemBinding.frmLvl24)

                // Sizes every cell once per holder rather than on each bind.
                for (frmLvl in list){
                    lin = frmLvl.frmItemMain.layoutParams as LinearLayout.LayoutParams

                    lin.width = ScreenUtils.getSize(80)
                    // Keeps an 80:83 aspect ratio. For example, a width of 160 gives a height of
                    // 166, margins of 16 and a bottom padding of 26, all by integer division.
                    lin.height = lin.width * 83 / 80

                    lin.setMargins(lin.width * 8 /80, lin.width * 8 /80, lin.width * 8 /80, lin.width * 8 /80)
                    frmLvl.frmItemMain.setPadding(0,0,0,lin.width * 13 /80)
                    frmLvl.tvLevelIndex.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(35f))

                    lin = frmLvl.cbStar1.layoutParams as LinearLayout.LayoutParams
                    lin.width = ScreenUtils.getSize(16)
                    lin.height = ScreenUtils.getSize(16)

                    lin = frmLvl.cbStar2.layoutParams as LinearLayout.LayoutParams
                    lin.width = ScreenUtils.getSize(16)
                    lin.height = ScreenUtils.getSize(16)
                    // Only the middle star gets side margins, which spaces the three stars evenly.
                    lin.leftMargin = ScreenUtils.getSize(3)
                    lin.rightMargin= ScreenUtils.getSize(3)

                    lin = frmLvl.cbStar3.layoutParams as LinearLayout.LayoutParams
                    lin.width = ScreenUtils.getSize(16)
                    lin.height = ScreenUtils.getSize(16)

                }

            }


        }
    }



}
