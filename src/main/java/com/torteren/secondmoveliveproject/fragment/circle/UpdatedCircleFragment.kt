package com.torteren.secondmoveliveproject.fragment.circle

/** MainCircleActivity "有更新": the user's circles with news since the last visit (list type 3). */
class UpdatedCircleFragment : CircleTypeListFragment(3)
