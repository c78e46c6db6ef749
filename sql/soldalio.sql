-- 短视频应用数据库结构（MariaDB）

-- 用户
create table if not exists app_user (
  user_id        bigint(20)    not null auto_increment  comment '用户ID',
  user_name      varchar(64)   not null                 comment '用户名',
  nick_name      varchar(64)   default null             comment '昵称',
  avatar         varchar(255)  default null             comment '头像',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (user_id)
) engine=innodb comment = '用户';

-- 用户作品
create table if not exists app_user_opus (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  user_id        bigint(20)    default null             comment '用户ID',
  example_id     bigint(20)    default null             comment '示例作品ID',
  play_url       varchar(500)  default null             comment '播放地址',
  pre_play_url   varchar(500)  default null             comment '录制视频地址',
  play_count     bigint(20)    not null default 0       comment '播放量',
  like_count     bigint(20)    not null default 0       comment '点赞量',
  collect_count  bigint(20)    not null default 0       comment '收藏量',
  comment_count  bigint(20)    not null default 0       comment '评论量',
  del_flag       char(1)       not null default '0'     comment '删除标志（0代表存在 2代表删除）',
  status         char(1)       not null default '0'     comment '状态（0正常）',
  approve_state  char(1)       not null default '0'     comment '审核状态（1审核通过）',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '用户作品';

-- 作品收藏
create table if not exists app_collect (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  user_id        bigint(20)    default null             comment '用户ID',
  opus_id        bigint(20)    default null             comment '作品ID',
  opus_user_id   bigint(20)    default null             comment '作品所属用户ID',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '作品收藏';

-- 作品评论
create table if not exists app_comment (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  user_id        bigint(20)    default null             comment '用户ID',
  opus_id        bigint(20)    default null             comment '作品ID',
  content        varchar(1000) default null             comment '评论内容',
  del_flag       char(1)       not null default '0'     comment '删除标志（0代表存在 2代表删除）',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '作品评论';

-- 用户粉丝对应关系
create table if not exists app_fans (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  user_id        bigint(20)    default null             comment '被关注的用户ID',
  fans_id        bigint(20)    default null             comment '粉丝用户ID',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '用户粉丝对应关系';

-- 用户反馈
create table if not exists app_feedback (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  user_id        bigint(20)    default null             comment '用户ID',
  content        varchar(1000) default null             comment '反馈内容',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '用户反馈';

-- 用户反馈图片
create table if not exists app_feedback_picture (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  feedback_id    bigint(20)    default null             comment '反馈ID',
  img_url        varchar(500)  default null             comment '图片地址',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '用户反馈图片';

-- 点赞记录
create table if not exists app_like_log (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  user_id        bigint(20)    default null             comment '用户ID',
  opus_id        bigint(20)    default null             comment '作品ID',
  opus_user_id   bigint(20)    default null             comment '作品所属用户ID',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '点赞记录';

-- 系统通知
create table if not exists app_notify (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  title          varchar(200)  default null             comment '通知标题',
  content        varchar(2000) default null             comment '通知内容',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '系统通知';

-- 用户通知关联（已读记录）
create table if not exists app_user_notify (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  user_id        bigint(20)    default null             comment '用户ID',
  notify_id      bigint(20)    default null             comment '通知ID',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '用户通知关联';

-- 作品分类
create table if not exists app_opus_classify (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  name           varchar(100)  default null             comment '分类名称',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '作品分类';

-- 用户播放日志
create table if not exists app_play_log (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  user_id        bigint(20)    default null             comment '用户ID',
  opus_id        bigint(20)    default null             comment '作品ID',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '用户播放日志';

-- 用户消息
create table if not exists app_user_message (
  id             bigint(20)    not null auto_increment  comment '主键ID',
  user_id        bigint(20)    default null             comment '用户ID',
  opus_id        bigint(20)    default null             comment '作品ID',
  opus_user_id   bigint(20)    default null             comment '所属作品用户ID',
  type           int(1)        default null             comment '0：点赞，1：收藏，2：评论，3：粉丝，4：分享',
  un_read        int(1)        not null default 0       comment '是否已读，0：未读，1：已读',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (id)
) engine=innodb comment = '用户消息';

-- 参数配置
create table if not exists sys_config (
  config_id      bigint(20)    not null auto_increment  comment '参数主键',
  config_name    varchar(100)  default ''               comment '参数名称',
  config_key     varchar(100)  default ''               comment '参数键名',
  config_value   varchar(500)  default ''               comment '参数键值',
  config_type    char(1)       default 'N'              comment '系统内置（Y是 N否）',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (config_id)
) engine=innodb comment = '参数配置';

-- 系统访问记录
create table if not exists sys_logininfor (
  info_id        bigint(20)    not null auto_increment  comment '访问ID',
  user_name      varchar(50)   default ''               comment '用户账号',
  ipaddr         varchar(128)  default ''               comment '登录IP地址',
  status         char(1)       default '0'              comment '登录状态（0成功 1失败）',
  msg            varchar(255)  default ''               comment '提示消息',
  login_time     datetime      default null             comment '访问时间',
  create_time    datetime      default null             comment '创建时间',
  update_time    datetime      default null             comment '更新时间',
  primary key (info_id)
) engine=innodb comment = '系统访问记录';
