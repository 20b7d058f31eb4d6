package com.obsavio.forever21.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.model.azure.category.F21MenuItem

/**
 * Groups are the shopByData items and children are each group's childMenus. hamburgerMenuType
 * changes how group rows are laid out.
 */
class CategoryExpandableAdapter(viewModel: HomeNavigationViewModel, val context: Context) : BaseExpandableListAdapter() {

    // Child menus that point to an exclusive page are left out of the list.
    var shopByData = ArrayList<F21MenuItem>()
        set(value) {
            // Each group keeps only the children whose exclusivePage is null or blank, and a null
            // childMenus becomes an empty list. The group objects passed in are modified in place,
            // not copied.
            val excludeExclusivePage = ArrayList<F21MenuItem>()

            value.forEach {
                val childMenus = ArrayList<F21MenuItem>()

                it.childMenus.orEmpty().forEach { child ->

                    if (child.exclusivePage.isNullOrBlank()) {
                        childMenus.add(child)
                    }
                }

                it.childMenus = childMenus
                excludeExclusivePage.add(it)
            }

            field = excludeExclusivePage
        }

    private lateinit var groupViewHolder: GroupViewHolder
    private lateinit var childViewHolder: ChildViewHolder

    var hamburgerMenuType = Type.HamburgerMenu.CATEGORY

    init {
        groupViewHolder = GroupViewHolder()
        childViewHolder = ChildViewHolder()
    }

    /**
     * Returns 0 when a group has no children. After the setter runs, childMenus is never null.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val childrenList : ArrayList<F21MenuItem> = ArrayList()
        childrenList.addAll(shopByData[groupPosition].childMenus.orEmpty())
        return childrenList.size
    }

    override fun getGroupCount(): Int {
        return shopByData.size
    }

    override fun getGroup(groupPosition: Int): F21MenuItem {
        return shopByData.get(groupPosition)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): F21MenuItem? {
        return shopByData[groupPosition].childMenus?.get(childPosition)
    }

    /**
     * IDs are plain positions, so a row keeps its ID only while shopByData keeps its order.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // Recycled rows carry their holder in the view tag, so findViewById runs only when a row
        // is first inflated.
        if (convertView == null) {
            groupViewHolder = GroupViewHolder()
            val inflater = LayoutInflater.from(context)
            convertView = inflater.inflate(R.layout.item_expanable_category_linear, null)

            groupViewHolder.categoryName = convertView.findViewById(R.id.tv_category_linear_title)
            groupViewHolder.Headerinear = convertView.findViewById(R.id.liner_header)


            // The extra indent is applied only when the row is inflated. A row that is reused
            // after hamburgerMenuType changes keeps the margin it was created with.
            if (hamburgerMenuType == Type.HamburgerMenu.SHOP_CATEGORY) {
                groupViewHolder.categoryName?.apply {
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.apply {
                        leftMargin = App.mContext.resources.getDimensionPixelSize(R.dimen.shop_category_list)
                    }
                    groupViewHolder.categoryName!!.layoutParams = marginLayoutParams
                }

            }



            groupViewHolder.btnSubMenu = convertView.findViewById(R.id.tv_sub_menu_click)
            convertView.tag = groupViewHolder
        } else {
            groupViewHolder = convertView.tag as GroupViewHolder
        }

        val childMenus = getGroup(groupPosition).childMenus
        // Groups with children show "-" in bold when expanded and "+" in regular weight when
        // collapsed. Groups without children show no marker.
        if (!childMenus.isNullOrEmpty()) {
            if (isExpanded) {
                groupViewHolder.categoryName?.let {
                    it.typeface = ResourcesCompat.getFont(context, R.font.heebo_bold)
                    it.text = getGroup(groupPosition).name
                }
                groupViewHolder.btnSubMenu!!.text = "-"


            } else {
                groupViewHolder.categoryName?.let {
                    it.typeface = ResourcesCompat.getFont(context, R.font.heebo_reulor)
                    it.text = getGroup(groupPosition).name
                }
                groupViewHolder.btnSubMenu!!.text = "+"

            }
        } else {
            groupViewHolder.categoryName?.let {
                it.typeface = ResourcesCompat.getFont(context, R.font.heebo_reulor)
                it.text = getGroup(groupPosition).name
            }
            groupViewHolder.btnSubMenu!!.text = ""
        }
        // The first group hides its header view. Both branches set visibility so a reused row does
        // not carry over the other state.
        if (groupPosition == 0) {
            groupViewHolder.Headerinear?.visibility = View.GONE
        } else {
            groupViewHolder.Headerinear?.visibility = View.VISIBLE
        }


        // Non-null at this point, because the view was either passed in or inflated above.
        return convertView!!
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        if (convertView == null) {
            childViewHolder = ChildViewHolder()
            val infalInflater = LayoutInflater.from(context)
            convertView = infalInflater.inflate(R.layout.item_expandable_sub_category_linear, null)

            childViewHolder.categoryName = convertView.findViewById(R.id.tv_category_linear_title)
            // Child rows are indented further than groups. The margin is set once, when the row is
            // inflated.
            childViewHolder.categoryName?.apply {
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.apply {
                    leftMargin = App.mContext.resources.getDimensionPixelSize(R.dimen.shop_sub_category_list)
                }
                childViewHolder.categoryName!!.layoutParams = marginLayoutParams
            }
            convertView.tag = childViewHolder
        } else {
            childViewHolder = convertView.tag as ChildViewHolder
        }

        // The setter guarantees a non-null childMenus for every group. The list asks only for
        // positions below getChildrenCount.
        val child = getChild(groupPosition, childPosition)!!
        childViewHolder.categoryName?.text = child.name

        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    class ChildViewHolder {
        var categoryName: TextView? = null
        var nextIcon: ImageView? = null
    }

    class GroupViewHolder {
        var categoryName: TextView? = null
        var btnSubMenu: TextView? = null
        var Headerinear: View? = null

    }
}
